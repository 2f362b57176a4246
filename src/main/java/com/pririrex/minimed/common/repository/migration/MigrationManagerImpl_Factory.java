/*
 * Dagger factory that builds a new MigrationManagerImpl on each get() from a MigrationProvider and
 * a VersionStore taken from its two providers. newInstance reaches the package-private constructor
 * with plain values, and create() only wraps the providers.
 */
package com.pririrex.minimed.common.repository.migration;

public final class MigrationManagerImpl_Factory implements dagger.internal.Factory<MigrationManagerImpl> {
  private final javax.inject.Provider<MigrationProvider> migrationProvider;

  private final javax.inject.Provider<VersionStore> versionStoreProvider;

  public MigrationManagerImpl_Factory(javax.inject.Provider<MigrationProvider> migrationProvider,
      javax.inject.Provider<VersionStore> versionStoreProvider) {
    this.migrationProvider = migrationProvider;
    this.versionStoreProvider = versionStoreProvider;
  }

  public static MigrationManagerImpl newInstance(MigrationProvider migrationProvider,
      VersionStore versionStore) {
    return new MigrationManagerImpl(migrationProvider, versionStore);
  }

  /**
   * Both providers are resolved on every call, the migration provider first.
   */
  @Override
  public MigrationManagerImpl get() {
    return newInstance(migrationProvider.get(), versionStoreProvider.get());
  }

  public static MigrationManagerImpl_Factory create(
      javax.inject.Provider<MigrationProvider> migrationProvider, javax.inject.Provider<VersionStore> versionStoreProvider) {
    return new MigrationManagerImpl_Factory(migrationProvider, versionStoreProvider);
  }
}
