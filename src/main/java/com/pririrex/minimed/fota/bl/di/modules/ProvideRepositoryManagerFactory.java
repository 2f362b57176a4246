package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.common.repository.core.RepositoryManager;
import com.pririrex.minimed.common.repository.core.RepositoryManagerImpl;

import dagger.a.f;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exposes the concrete manager through its interface; consumers see only RepositoryManager.
 */
public final class ProvideRepositoryManagerFactory implements Factory<RepositoryManager> {
    private final RepositoryModule module;
    private final Provider<RepositoryManagerImpl> repositoryProvider;

    public ProvideRepositoryManagerFactory(RepositoryModule module, Provider<RepositoryManagerImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RepositoryManager get() {
        return provideRepositoryManager(module, repositoryProvider.get());
    }

    /**
     * Result of the module method is routed through f.b before reaching callers.
     */
    public static RepositoryManager provideRepositoryManager(RepositoryModule instance, RepositoryManagerImpl repository) {
        return f.b(instance.provideRepositoryManager(repository));
    }

    public static ProvideRepositoryManagerFactory create(RepositoryModule module, Provider<RepositoryManagerImpl> repositoryProvider) {
        return new ProvideRepositoryManagerFactory(module, repositoryProvider);
    }
}
