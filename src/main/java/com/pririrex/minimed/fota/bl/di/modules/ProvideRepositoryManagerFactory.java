/*
 * Supplies MigrationManager by resolving a MigrationManagerImpl from its provider and passing it
 * to RepositoryModule.provideRepositoryManager, then returns the module's result after Dagger's
 * non-null check. Each get() resolves the implementation again, so whether one manager is shared
 * depends on the MigrationManagerImpl provider's scoping.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.common.repository.migration.MigrationManager;
import com.pririrex.minimed.common.repository.migration.MigrationManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Exposes the concrete manager through its interface; consumers see only MigrationManager.
 */
public final class ProvideRepositoryManagerFactory implements Factory<MigrationManager> {
    private final RepositoryModule module;
    private final Provider<MigrationManagerImpl> repositoryProvider;

    public ProvideRepositoryManagerFactory(RepositoryModule module, Provider<MigrationManagerImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MigrationManager get() {
        return provideRepositoryManager(module, repositoryProvider.get());
    }

    public static MigrationManager provideRepositoryManager(RepositoryModule instance, MigrationManagerImpl repository) {
        // A null from the module throws NullPointerException here instead of reaching code that
        // depends on MigrationManager.
        return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(repository));
    }

    public static ProvideRepositoryManagerFactory create(RepositoryModule module, Provider<MigrationManagerImpl> repositoryProvider) {
        return new ProvideRepositoryManagerFactory(module, repositoryProvider);
    }
}
