package com.pririrex.minimed.common.repository.migration;

/**
 * Dagger factory that builds a new MigrationManagerImpl on every get, using the current provider
 * values.
 */
public final class MigrationManagerImpl_Factory implements dagger.a.c {
  private final javax.a.a<MigrationProvider> migrationProvider;

  private final javax.a.a<VersionStore> versionStoreProvider;

  public MigrationManagerImpl_Factory(javax.a.a<MigrationProvider> migrationProvider,
      javax.a.a<VersionStore> versionStoreProvider) {
    this.migrationProvider = migrationProvider;
    this.versionStoreProvider = versionStoreProvider;
  }

  public static MigrationManagerImpl newInstance(MigrationProvider migrationProvider,
      VersionStore versionStore) {
    return new MigrationManagerImpl(migrationProvider, versionStore);
  }

  public MigrationManagerImpl get() {
    // Both dependencies are fetched from their providers at call time, not when the factory is
    // created.
    return newInstance(migrationProvider.d(), versionStoreProvider.d());
  }

  public static MigrationManagerImpl_Factory create(
      javax.a.a<MigrationProvider> migrationProvider, javax.a.a<VersionStore> versionStoreProvider) {
    return new MigrationManagerImpl_Factory(migrationProvider, versionStoreProvider);
  }

  @Override
  public Object d() {
    return get();
  }
}
