/*
 * Serves the PumpConnectionRecoveryManager interface. On each get() it takes an implementation
 * from its provider and passes it through AppModule, which returns that object unchanged.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionRecoveryManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionRecoveryManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionManagerFactory implements Factory<PumpConnectionRecoveryManager> {
    private final Provider<PumpConnectionRecoveryManagerImpl> implProvider;

    public ConnectionManagerFactory(Provider<PumpConnectionRecoveryManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public PumpConnectionRecoveryManager get() {
        // The provider is asked on every call, so this factory itself holds no instance between
        // calls.
        return provideConnectionManager(implProvider.get());
    }

    public static ConnectionManagerFactory create(Provider<PumpConnectionRecoveryManagerImpl> implProvider) {
        return new ConnectionManagerFactory(implProvider);
    }

    public static PumpConnectionRecoveryManager provideConnectionManager(PumpConnectionRecoveryManagerImpl impl) {
        // NullPointerException only when the implementation passed in is null, since the module
        // method returns its argument.
        return Preconditions.checkNotNullFromProvides(AppModule.provideConnectionManager(impl));
    }
}
