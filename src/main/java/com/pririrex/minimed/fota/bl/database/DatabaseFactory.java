/*
 * Builds DatabaseIntegrityStatusProvider instances for Dagger by resolving a
 * DatabaseIntegrityChecker provider and passing the checker to the static create.
 */
package com.pririrex.minimed.fota.bl.database;

import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<DatabaseIntegrityStatusProvider> {
    private final Provider<DatabaseIntegrityChecker> databaseProvider;

    public DatabaseFactory(Provider<DatabaseIntegrityChecker> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DatabaseIntegrityStatusProvider get() {
        // The checker is fetched from the provider at call time, not when the factory is
        // constructed, so the factory can exist before any checker does.
        return create(databaseProvider.get());
    }

    public static DatabaseIntegrityStatusProvider create(DatabaseIntegrityChecker database) {
        return new DatabaseIntegrityStatusProvider(database);
    }

    public static DatabaseFactory create(Provider<DatabaseIntegrityChecker> databaseProvider) {
        return new DatabaseFactory(databaseProvider);
    }
}
