package com.pririrex.minimed.fota.data.minimedmobile;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.a.c;
import javax.a.a;

/**
 * Used by dagger for dependency injection.
 */
public final class MinimedMobileClientFactory implements c {
    private final a<RxDataAccess> repositoryProvider;

    public MinimedMobileClientFactory(a<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call pulls the data access object from its provider and wraps it in a new store
     * instance.
     */
    public IdentityPeriodicCheckStore get() {
        return newInstance(repositoryProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }

    public static MinimedMobileClientFactory create(a<RxDataAccess> repositoryProvider) {
        return new MinimedMobileClientFactory(repositoryProvider);
    }

    public static IdentityPeriodicCheckStore newInstance(RxDataAccess dataAccess) {
        return new IdentityPeriodicCheckStore(dataAccess);
    }
}
