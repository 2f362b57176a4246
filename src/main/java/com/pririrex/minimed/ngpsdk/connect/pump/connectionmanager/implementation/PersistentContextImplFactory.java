/*
 * Dagger factory that wraps a ReactiveStore in a new RepositoryPersistentContext on each get();
 * PersistentContextFactory then exposes the result as a PersistentContext.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import com.pririrex.minimed.common.repository.ReactiveStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentContextImplFactory implements Factory<RepositoryPersistentContext> {
    private final Provider<ReactiveStore> repositoryProvider;

    public PersistentContextImplFactory(Provider<ReactiveStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RepositoryPersistentContext get() {
        // The store is fetched from its provider on each call, so contexts share a store only if
        // that provider returns the same one.
        return newInstance(repositoryProvider.get());
    }

    public static PersistentContextImplFactory create(Provider<ReactiveStore> repositoryProvider) {
        return new PersistentContextImplFactory(repositoryProvider);
    }

    public static RepositoryPersistentContext newInstance(ReactiveStore repository) {
        return new RepositoryPersistentContext(repository);
    }
}
