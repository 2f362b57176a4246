package com.pririrex.minimed.common.repository.migration;

import io.reactivex.Single;

/**
 * Stores the version bookkeeping that decides whether a database migration has to run at startup.
 */
public interface VersionStore {

  /**
   * Gets the last normally started version.
   */
  Single<Integer> getLastNormallyStartedVersion();

  /**
   * Sets the last normally started version to the specified value.
   * @param lastNormallyStartedVersion the new value.
   */
  Single<Integer> setLastNormallyStartedVersion(int lastNormallyStartedVersion);

  /**
   * Gets the current database version, the target of the migration.
   */
  int getDatabaseVersion();

}
