/*
 * Dagger factory that builds a new MigrationProviderImpl on each get() from the set of Migration
 * steps its provider yields. newInstance reaches the package-private constructor directly, and
 * create() only wraps the provider.
 */
package com.pririrex.minimed.common.repository.migration;

import java.util.Set;

public final class MigrationProviderImpl_Factory implements dagger.internal.Factory<MigrationProviderImpl> {
  private final javax.inject.Provider<Set<Migration>> migrationsProvider;

  public MigrationProviderImpl_Factory(javax.inject.Provider<Set<Migration>> migrationsProvider) {
    this.migrationsProvider = migrationsProvider;
  }

  public static MigrationProviderImpl newInstance(Set<Migration> migrations) {
    return new MigrationProviderImpl(migrations);
  }

  @Override
  public MigrationProviderImpl get() {
    // The set is fetched on every call and stored by MigrationProviderImpl without copying.
    return newInstance(migrationsProvider.get());
  }

  public static MigrationProviderImpl_Factory create(
      javax.inject.Provider<Set<Migration>> migrationsProvider) {
    return new MigrationProviderImpl_Factory(migrationsProvider);
  }
}
