/*
 * Supplies MigrationProvider by resolving a MigrationProviderImpl and passing it to
 * RepositoryModule.provideRepositoryProvider, so consumers see only the interface type. The
 * implementation is requested from its provider on every get(), and nothing is kept between calls.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.common.repository.migration.MigrationProvider;
import com.pririrex.minimed.common.repository.migration.MigrationProviderImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRepositoryProviderFactory implements Factory<MigrationProvider> {
    private final RepositoryModule module;
    private final Provider<MigrationProviderImpl> repositoryProvider;

    public ProvideRepositoryProviderFactory(RepositoryModule module, Provider<MigrationProviderImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MigrationProvider get() {
        return provideRepositoryProvider(module, repositoryProvider.get());
    }

    public static MigrationProvider provideRepositoryProvider(RepositoryModule instance, MigrationProviderImpl repository) {
        // The result goes through Dagger's non-null check, so a module returning null fails here
        // with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRepositoryProvider(repository));
    }

    public static ProvideRepositoryProviderFactory create(RepositoryModule module, Provider<MigrationProviderImpl> repositoryProvider) {
        return new ProvideRepositoryProviderFactory(module, repositoryProvider);
    }
}
