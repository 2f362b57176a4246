/*
 * Dagger factory binding PumpConnectionManager to PumpConnectionManagerImpl. get() takes the
 * implementation from its provider and hands it through
 * ConnectionManagerModule.providePumpConnectionManager, which returns the same object as the
 * interface.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpConnectionManagerFactory implements Factory<PumpConnectionManager> {
    private final Provider<PumpConnectionManagerImpl> provider;

    public PumpConnectionManagerFactory(Provider<PumpConnectionManagerImpl> provider) {
        this.provider = provider;
    }

    @Override
    public PumpConnectionManager get() {
        // Resolves the provider on each call, so whether callers get one shared manager depends on
        // that provider's scoping.
        return proxyProvidePumpConnectionManager(provider.get());
    }

    public static PumpConnectionManagerFactory create(Provider<PumpConnectionManagerImpl> provider) {
        return new PumpConnectionManagerFactory(provider);
    }

    public static PumpConnectionManager proxyProvidePumpConnectionManager(
            PumpConnectionManagerImpl pumpConnectionManager) {
        // Rejects a null result from the module method by throwing, rather than injecting null.
        return Preconditions.checkNotNullFromProvides(ConnectionManagerModule.providePumpConnectionManager(pumpConnectionManager));
    }
}
