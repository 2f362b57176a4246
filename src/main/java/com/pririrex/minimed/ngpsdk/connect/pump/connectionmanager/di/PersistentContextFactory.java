/*
 * Dagger factory binding PersistentContext to RepositoryPersistentContext. get() takes the
 * concrete object from its provider and returns it through
 * ConnectionManagerModule.providePersistentContext as the interface type.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PersistentContext;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.RepositoryPersistentContext;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentContextFactory implements Factory<PersistentContext> {
    private final Provider<RepositoryPersistentContext> provider;

    public PersistentContextFactory(Provider<RepositoryPersistentContext> provider) {
        this.provider = provider;
    }

    @Override
    public PersistentContext get() {
        // Looks the provider up anew on each call, so whether contexts are shared depends on how
        // that provider is scoped.
        return proxyProvidePersistentContext(provider.get());
    }

    public static PersistentContextFactory create(Provider<RepositoryPersistentContext> provider) {
        return new PersistentContextFactory(provider);
    }

    public static PersistentContext proxyProvidePersistentContext(RepositoryPersistentContext persistentContext) {
        // Throws if the module returns null, so a missing context surfaces at injection time.
        return Preconditions.checkNotNullFromProvides(ConnectionManagerModule.providePersistentContext(persistentContext));
    }
}
