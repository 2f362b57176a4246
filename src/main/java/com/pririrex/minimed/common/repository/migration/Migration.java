package com.pririrex.minimed.common.repository.migration;

import io.reactivex.Completable;

/**
 * One step of the database migration chain, from one version to a later one.
 */
public interface Migration {

  /**
   * The version the stored data is at before migrate runs.
   */
  int getFromVersion();

  int getToVersion();

  /**
   * Brings the stored data from {@link #getFromVersion()} to {@link #getToVersion()}.
   */
  Completable migrate();
}
