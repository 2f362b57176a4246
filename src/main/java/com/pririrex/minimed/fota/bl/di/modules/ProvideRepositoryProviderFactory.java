package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.common.repository.core.RepositoryProvider;
import com.pririrex.minimed.common.repository.core.RepositoryProviderImpl;

import dagger.a.f;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Binds the concrete provider implementation to its interface by way of the module.
 */
public final class ProvideRepositoryProviderFactory implements Factory<RepositoryProvider> {
    private final RepositoryModule module;
    private final Provider<RepositoryProviderImpl> repositoryProvider;

    public ProvideRepositoryProviderFactory(RepositoryModule module, Provider<RepositoryProviderImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RepositoryProvider get() {
        return provideRepositoryProvider(module, repositoryProvider.get());
    }

    /**
     * The module's returned provider goes through f.b before being handed out.
     */
    public static RepositoryProvider provideRepositoryProvider(RepositoryModule instance, RepositoryProviderImpl repository) {
        return f.b(instance.provideRepositoryProvider(repository));
    }

    public static ProvideRepositoryProviderFactory create(RepositoryModule module, Provider<RepositoryProviderImpl> repositoryProvider) {
        return new ProvideRepositoryProviderFactory(module, repositoryProvider);
    }
}
