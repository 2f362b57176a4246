package com.pririrex.minimed.common.repository.migration;

import io.reactivex.Observable;

/**
 * Provides migration steps that are required for upgrading between versions.
 */
public interface MigrationProvider {

  /**
   * @param fromAppVersion the old version of the application
   * @param toAppVersion the target version of application to migrate to
   */
  Observable<Migration> getMigrations(int fromAppVersion, int toAppVersion);
}
