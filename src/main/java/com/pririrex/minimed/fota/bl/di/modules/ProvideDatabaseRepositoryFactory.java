/*
 * Supplies the VersionStore binding from RepositoryModule.provideDatabaseRepository and gives that
 * method the RxDataAccess resolved from its provider on every get(). This is the same RxDataAccess
 * type that GetDeleteAccountPageAddressUseCaseFactory consumes.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.common.repository.migration.VersionStore;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDatabaseRepositoryFactory implements Factory<VersionStore> {
    private final RepositoryModule module;
    private final Provider<RxDataAccess> rxDataAccessProvider;

    public ProvideDatabaseRepositoryFactory(RepositoryModule module, Provider<RxDataAccess> rxDataAccessProvider) {
        this.module = module;
        this.rxDataAccessProvider = rxDataAccessProvider;
    }

    @Override
    public VersionStore get() {
        return provideDatabaseRepository(module, rxDataAccessProvider.get());
    }

    public static VersionStore provideDatabaseRepository(RepositoryModule instance, RxDataAccess rxDataAccess) {
        // The module method's result passes through Dagger's non-null check, so a null
        // VersionStore fails at injection time with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabaseRepository(rxDataAccess));
    }

    public static ProvideDatabaseRepositoryFactory create(RepositoryModule module, Provider<RxDataAccess> rxDataAccessProvider) {
        return new ProvideDatabaseRepositoryFactory(module, rxDataAccessProvider);
    }
}
