package com.pririrex.minimed.common.repository.migration;

import com.pririrex.minimed.common.logger.LoggerFactory;

import io.reactivex.a_2;
import io.reactivex.e_2;
import io.reactivex.x;

/**
 * Default implementation of the {@link MigrationManager}.
 */
public class MigrationManagerImpl implements MigrationManager {

  private static final org.slf4j.c LOG = LoggerFactory.getLogger("MigrationManager");

  private final MigrationProvider migrationProvider;
  private final VersionStore versionStore;

  MigrationManagerImpl(MigrationProvider migrationProvider, VersionStore versionStore) {
    this.migrationProvider = migrationProvider;
    this.versionStore = versionStore;
  }

  /**
   * Records the current version only after the migrations have completed, so a failed run is
   * retried at the next start.
   */
  private a_2 updateLastNormallyStartedVersion(int appVersion) {

    return versionStore.setLastNormallyStartedVersion(appVersion)
        .c(oldAppVersion -> logUpdatedVersion(oldAppVersion))
        .d();
  }

  /**
   * Equal versions mean nothing to do and complete at once; otherwise each provided migration runs
   * in turn.
   */
  private a_2 runMigrations(int oldAppVersion, int appVersion) {
    if (oldAppVersion == appVersion) {
      LOG.debug("Same version {} started, no database migration needed.", appVersion);
      return a_2.a();
    } else {
      LOG.debug("Database migration from version {} to {}.", oldAppVersion, appVersion);
      // An empty path from the provider also completes normally, so a missing migration step does
      // not fail here.
      return migrationProvider.getMigrations(oldAppVersion, appVersion)
          .a(Migration::migrate);
    }
  }

  /**
   * The argument order is swapped on purpose, because runMigrations takes the old version first.
   */
  private e_2 migrateFromLastVersion(int appVersion, Integer oldAppVersion) {
    return runMigrations(oldAppVersion, appVersion);
  }

  private static void logMigrationCheck(io.reactivex.disposables.b disposable) {
    LOG.debug("Performing database migration check.");
  }

  private static void logUpdatedVersion(Integer oldAppVersion) {
    LOG.debug("Updated the last normally started version to {}.", oldAppVersion);
  }

  private static void logFailure(Throwable throwable) {
    LOG.error("Failed to perform database migration:", throwable);
  }

  private x<Integer> loadLastNormallyStartedVersion() {
    return versionStore.getLastNormallyStartedVersion()
        .c(lastNormallyStartedVersion -> logLastNormallyStartedVersion(lastNormallyStartedVersion));
  }

  private static void logLastNormallyStartedVersion(Integer lastNormallyStartedVersion) {
    LOG.debug("Last normally started version: {}.", lastNormallyStartedVersion);
  }

  private static void logCompleted() {
    LOG.debug("Database migration completed.");
  }

  @Override
  public a_2 migrate() {
    // The target version is read synchronously before the chain is built, so every step compares
    // against the same value.
    int appVersion = versionStore.getDatabaseVersion();

    // Order matters: read the stored version, migrate, then persist the new version; any error is
    // logged but still propagates to the subscriber.
    return loadLastNormallyStartedVersion()
        .b(MigrationManagerImpl::logMigrationCheck)
        .d(oldAppVersion -> migrateFromLastVersion(appVersion, oldAppVersion))
        .b(updateLastNormallyStartedVersion(appVersion))
        .b(MigrationManagerImpl::logCompleted)
        .a(MigrationManagerImpl::logFailure)
        .c();
  }
}
