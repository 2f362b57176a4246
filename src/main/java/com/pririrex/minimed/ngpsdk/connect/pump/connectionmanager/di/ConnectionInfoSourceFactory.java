/*
 * Dagger factory that exposes the PumpConnectionManagerImpl instance as a
 * PumpConnectionInfoSource. get() takes the implementation from its provider and passes it through
 * ConnectionManagerModule.provideConnectionInfoSource, which returns the same object under the
 * narrower interface.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionInfoSourceFactory implements Factory<PumpConnectionInfoSource> {
    private final Provider<PumpConnectionManagerImpl> provider;

    public ConnectionInfoSourceFactory(Provider<PumpConnectionManagerImpl> provider) {
        this.provider = provider;
    }

    @Override
    public PumpConnectionInfoSource get() {
        // Asks the provider again on every call, so whether callers share one manager depends on
        // how that provider is scoped.
        return proxyProvideConnectionInfoSource(provider.get());
    }

    public static ConnectionInfoSourceFactory create(Provider<PumpConnectionManagerImpl> provider) {
        return new ConnectionInfoSourceFactory(provider);
    }

    public static PumpConnectionInfoSource proxyProvideConnectionInfoSource(
            PumpConnectionManagerImpl connectionManager) {
        // checkNotNullFromProvides throws if the module method returns null, so a null
        // implementation fails here at injection time rather than later.
        return Preconditions.checkNotNullFromProvides(ConnectionManagerModule.provideConnectionInfoSource(connectionManager));
    }
}
