/*
 * Supplies PumpConnectionHandle. It takes a PumpConnectionHandleImpl from its provider and passes
 * it to ConnectionModule's provideRssiSource, whose result is returned after a not-null check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionHandle;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionHandleImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectImplFactory implements Factory<PumpConnectionHandle> {
    private final ConnectionModule module;
    private final Provider<PumpConnectionHandleImpl> implProvider;

    public ConnectImplFactory(ConnectionModule module,
                              Provider<PumpConnectionHandleImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public PumpConnectionHandle get() {
        // implProvider is asked on every get(), so whether each call gets a new handle depends on
        // how that provider is scoped.
        return provideConnectImpl(module, implProvider.get());
    }

    public static ConnectImplFactory create(ConnectionModule module,
                                            Provider<PumpConnectionHandleImpl> implProvider) {
        return new ConnectImplFactory(module, implProvider);
    }

    public static PumpConnectionHandle provideConnectImpl(ConnectionModule instance,
                                                          PumpConnectionHandleImpl impl) {
        // A null return from provideRssiSource becomes a NullPointerException here, so null is
        // never injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRssiSource(impl));
    }
}
