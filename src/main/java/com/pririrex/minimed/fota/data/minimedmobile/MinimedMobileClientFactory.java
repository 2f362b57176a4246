/*
 * Produces IdentityPeriodicCheckStore objects backed by an RxDataAccess; create() stores the
 * provider, and each get() resolves it and hands the result to newInstance(), which constructs a
 * new store.
 */
package com.pririrex.minimed.fota.data.minimedmobile;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class MinimedMobileClientFactory implements Factory<IdentityPeriodicCheckStore> {
    /**
     * Resolved once per get() call, so each store receives whatever RxDataAccess the provider
     * returns at that time.
     */
    private final Provider<RxDataAccess> repositoryProvider;

    public MinimedMobileClientFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public IdentityPeriodicCheckStore get() {
        return newInstance(repositoryProvider.get());
    }

    public static MinimedMobileClientFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new MinimedMobileClientFactory(repositoryProvider);
    }

    public static IdentityPeriodicCheckStore newInstance(RxDataAccess dataAccess) {
        return new IdentityPeriodicCheckStore(dataAccess);
    }
}
