package com.pririrex.minimed.fota.data.repository.identity;

import com.google.gson.Gson;
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao;

import dagger.a.c;
import javax.a.a;

/**
 * Used by dagger for dependency injection.
 */
public final class IdentityRepositoryFactory implements c {
    private final a<IdentityRecordDao> daoProvider;

    private final a<Gson> gsonProvider;

    public IdentityRepositoryFactory(a<IdentityRecordDao> daoProvider, a<Gson> gsonProvider) {
        this.daoProvider = daoProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * The dao and Gson are resolved fresh from their providers on every call, so repository
     * instances are not shared by this factory.
     */
    public IdentityRepository get() {
        return newInstance(daoProvider.d(), gsonProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }

    public static IdentityRepositoryFactory create(a<IdentityRecordDao> daoProvider, a<Gson> gsonProvider) {
        return new IdentityRepositoryFactory(daoProvider, gsonProvider);
    }

    public static IdentityRepository newInstance(IdentityRecordDao dao, Gson gson) {
        return new IdentityRepository(dao, gson);
    }


}
