package com.pririrex.minimed.common.repository.migration;

import com.pririrex.minimed.common.logger.LoggerFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Default implementation of the {@link MigrationProvider}.
 */
public class MigrationProviderImpl implements MigrationProvider {

  private static final org.slf4j.Logger LOG = LoggerFactory.getLogger("MigrationProvider");

  /**
   * Each migration is matched by its from version; if two migrations share a from version, the
   * first one in set iteration order wins.
   */
  private final Set<Migration> migrations;

  MigrationProviderImpl(Set<Migration> migrations) {
    this.migrations = migrations;
  }

  /**
   * Returns null when no migration starts at the given version.
   */
  private Migration findMigrationFrom(int appVersion) {
    for (Migration migration : migrations) {
      if (migration.getFromVersion() == appVersion) {
        LOG.debug("Found migration: {}.", migration);
        return migration;
      }
    }
    return null;
  }

  /**
   * Chains migrations from old to new, for example 1→2 then 2→4 to reach 4 from 1. Only upgrades
   * are handled; a downgrade or an equal version gives an empty list, and a missing path gives null.
   */
  private List<Migration> buildMigrationPath(final int oldAppVersion, final int appVersion) {
    if (oldAppVersion < appVersion) {
      LOG.debug("Building migration path: from {} to {} database version.", oldAppVersion, appVersion);

      List<Migration> migrationPath = new ArrayList<>();

      int migrationVersion = oldAppVersion;
      for (;;) {
        Migration migration = findMigrationFrom(migrationVersion);
        // A gap in the chain gives null rather than a partial path, so no migration runs at all.
        if (migration == null) {
          LOG.error("No migration found from {} to {}", migrationVersion, appVersion);
          return null;
        }
        migrationPath.add(migration);

        migrationVersion = migration.getToVersion();
        // A step that passes over the target, say 2→5 when the target is 4, never matches this
        // check, so the search goes on from 5 until no migration is found.
        if (migrationVersion == appVersion) {
          LOG.debug("Migration path found, {} migrations required.", migrationPath.size());
          return migrationPath;
        }
        // continue if migration goes from version X to version Y, find next migration beginning from version Y
      }

    } else {
      LOG.debug("No migration required.");
    }

    return Collections.emptyList();
  }

  @Override
  public Observable<Migration> getMigrations(final int oldAppVersion, final int appVersion) {
    List<Migration> migrationPath = buildMigrationPath(oldAppVersion, appVersion);
    if (migrationPath == null) {
      return Observable.error(new IllegalStateException(
          "No migration path from " + oldAppVersion + " to " + appVersion));
    }
    return Observable.fromIterable(migrationPath);
  }
}
