/*
 * Runs the database migration for one start. It reads the last normally started version from the
 * VersionStore and asks the MigrationProvider for the steps from there to the current database
 * version. It runs those steps in order and then records the database version as the new last
 * normally started version. migrate() assembles this chain, and the private helpers supply its
 * stages and log lines.
 */
package com.pririrex.minimed.common.repository.migration;

import com.pririrex.minimed.common.logger.LoggerFactory;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

/**
 * Default implementation of the {@link MigrationManager}.
 */
public class MigrationManagerImpl implements MigrationManager {

  private static final org.slf4j.Logger LOG = LoggerFactory.getLogger("MigrationManager");

  /**
   * Supplies the ordered steps between two versions; it is consulted only when the stored and
   * target versions differ.
   */
  private final MigrationProvider migrationProvider;
  private final VersionStore versionStore;

  MigrationManagerImpl(MigrationProvider migrationProvider, VersionStore versionStore) {
    this.migrationProvider = migrationProvider;
    this.versionStore = versionStore;
  }

  /**
   * Logs the Single's value and then drops it, so the write can follow the migrations through
   * andThen. An error from the store still reaches the failure log in migrate().
   */
  private Completable updateLastNormallyStartedVersion(int appVersion) {

    return versionStore.setLastNormallyStartedVersion(appVersion)
        .doOnSuccess(oldAppVersion -> logUpdatedVersion(oldAppVersion))
        .ignoreElement();
  }

  /**
   * Equal versions complete at once without asking the provider. Otherwise concatMapCompletable
   * subscribes each step only after the previous one has completed, and the first failure ends the
   * run. For example, from 1 to 4 with steps 1→2 and 2→4, step 1→2 finishes before 2→4 starts.
   */
  private Completable runMigrations(int oldAppVersion, int appVersion) {
    if (oldAppVersion == appVersion) {
      LOG.debug("Same version {} started, no database migration needed.", appVersion);
      return Completable.complete();
    } else {
      LOG.debug("Database migration from version {} to {}.", oldAppVersion, appVersion);
      // A missing migration step fails in the provider, so the version is not recorded.
      return migrationProvider.getMigrations(oldAppVersion, appVersion)
          .concatMapCompletable(Migration::migrate);
    }
  }

  /**
   * Takes the target version first and the stored version second, the reverse of runMigrations, to
   * match the lambda in migrate().
   */
  private CompletableSource migrateFromLastVersion(int appVersion, Integer oldAppVersion) {
    return runMigrations(oldAppVersion, appVersion);
  }

  private static void logMigrationCheck(io.reactivex.disposables.Disposable disposable) {
    LOG.debug("Performing database migration check.");
  }

  private static void logUpdatedVersion(Integer oldAppVersion) {
    LOG.debug("Updated the last normally started version to {}.", oldAppVersion);
  }

  private static void logFailure(Throwable throwable) {
    LOG.error("Failed to perform database migration:", throwable);
  }

  /**
   * The stored version is logged as soon as the store emits it. A new Single is requested from the
   * store on each call.
   */
  private Single<Integer> loadLastNormallyStartedVersion() {
    return versionStore.getLastNormallyStartedVersion()
        .doOnSuccess(lastNormallyStartedVersion -> logLastNormallyStartedVersion(lastNormallyStartedVersion));
  }

  private static void logLastNormallyStartedVersion(Integer lastNormallyStartedVersion) {
    LOG.debug("Last normally started version: {}.", lastNormallyStartedVersion);
  }

  private static void logCompleted() {
    LOG.debug("Database migration completed.");
  }

  @Override
  public Completable migrate() {
    // The database version is read when migrate() is called, not when the Completable is
    // subscribed. The stored version is read only on subscription.
    int appVersion = versionStore.getDatabaseVersion();

    // doOnSubscribe logs when the chain starts, and doOnError logs a failure from any stage while
    // the error still reaches the subscriber. cache() runs the chain once, on the first
    // subscription, and replays its completion or error to later subscribers; each migrate() call
    // builds a new chain.
    return loadLastNormallyStartedVersion()
        .doOnSubscribe(MigrationManagerImpl::logMigrationCheck)
        .flatMapCompletable(oldAppVersion -> migrateFromLastVersion(appVersion, oldAppVersion))
        .andThen(updateLastNormallyStartedVersion(appVersion))
        .doOnComplete(MigrationManagerImpl::logCompleted)
        .doOnError(MigrationManagerImpl::logFailure)
        .cache();
  }
}
