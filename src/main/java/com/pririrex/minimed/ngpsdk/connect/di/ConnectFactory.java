/*
 * Builds the PumpConnectionApi. It passes ConnectionModule the providers for both
 * PumpConnectionApiImpl and SimulatedPumpConnectionApi, each wrapped as a dagger Lazy. Whatever
 * providePumpConnectionApi returns is handed back after a not-null check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionApi;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionApiImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.SimulatedPumpConnectionApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectFactory implements Factory<PumpConnectionApi> {
    private final ConnectionModule module;
    private final Provider<PumpConnectionApiImpl> connectProvider;
    private final Provider<SimulatedPumpConnectionApi> implProvider;

    public ConnectFactory(ConnectionModule module,
                          Provider<PumpConnectionApiImpl> connectProvider,
                          Provider<SimulatedPumpConnectionApi> implProvider) {
        this.module = module;
        this.connectProvider = connectProvider;
        this.implProvider = implProvider;
    }

    @Override
    public PumpConnectionApi get() {
        // DoubleCheck.lazy defers each provider until the module calls get() on its Lazy, then
        // caches the first result. An implementation the module never reads is therefore never
        // constructed during this call.
        return provideConnect(module, DoubleCheck.lazy(connectProvider), DoubleCheck.lazy(implProvider));
    }

    public static ConnectFactory create(ConnectionModule module,
                                        Provider<PumpConnectionApiImpl> connectProvider,
                                        Provider<SimulatedPumpConnectionApi> implProvider) {
        return new ConnectFactory(module, connectProvider, implProvider);
    }

    /**
     * Static and taking the module explicitly, so the same step can run without a factory object.
     * A null result from the module throws NullPointerException.
     */
    public static PumpConnectionApi provideConnect(ConnectionModule instance,
                                                   Lazy<PumpConnectionApiImpl> connect,
                                                   Lazy<SimulatedPumpConnectionApi> impl) {
        return Preconditions.checkNotNullFromProvides(instance.providePumpConnectionApi(connect, impl));
    }
}
