/*
 * Produces IdentityRepository objects from an IdentityRecordDao and a Gson instance; the providers
 * are stored unresolved, and each get() resolves the DAO first, then Gson, and passes both to
 * newInstance(), which constructs a new repository per call.
 */
package com.pririrex.minimed.fota.data.repository.identity;

import com.google.gson.Gson;
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class IdentityRepositoryFactory implements Factory<IdentityRepository> {
    private final Provider<IdentityRecordDao> daoProvider;

    private final Provider<Gson> gsonProvider;

    public IdentityRepositoryFactory(Provider<IdentityRecordDao> daoProvider, Provider<Gson> gsonProvider) {
        this.daoProvider = daoProvider;
        this.gsonProvider = gsonProvider;
    }

    public IdentityRepository get() {
        return newInstance(daoProvider.get(), gsonProvider.get());
    }

    public static IdentityRepositoryFactory create(Provider<IdentityRecordDao> daoProvider, Provider<Gson> gsonProvider) {
        return new IdentityRepositoryFactory(daoProvider, gsonProvider);
    }

    /**
     * Usable directly when a DAO and Gson are already at hand, bypassing the providers.
     */
    public static IdentityRepository newInstance(IdentityRecordDao dao, Gson gson) {
        return new IdentityRepository(dao, gson);
    }


}
