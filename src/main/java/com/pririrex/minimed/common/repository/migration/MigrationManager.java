package com.pririrex.minimed.common.repository.migration;

import io.reactivex.Completable;

/**
 * Manages the database migration from the last normally started version.
 */
public interface MigrationManager {

  /**
   * Starts the migration process. The target version is the current database version.
   * The last normally started version is read from the VersionStore.
   *
   * @return a Completable that wraps migration operations.
   */
  Completable migrate();
}
