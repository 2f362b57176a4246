/*
 * Supplies MtuSizeProvider. It takes a NetworkOperationalStateManager from its provider and passes
 * it to ConnectionModule's provideMtuSizeProvider, whose result is returned after a not-null
 * check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.NetworkOperationalStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingClientFactory implements Factory<MtuSizeProvider> {
    private final ConnectionModule module;
    private final Provider<NetworkOperationalStateManager> nosProvider;

    public StreamingClientFactory(ConnectionModule module,
                                  Provider<NetworkOperationalStateManager> nosProvider) {
        this.module = module;
        this.nosProvider = nosProvider;
    }

    @Override
    public MtuSizeProvider get() {
        // The state manager is fetched on every get(), so whether calls share one depends on how
        // that provider is scoped.
        return provideMtuSizeProvider(module, nosProvider.get());
    }

    public static StreamingClientFactory create(ConnectionModule module,
                                                Provider<NetworkOperationalStateManager> nosProvider) {
        return new StreamingClientFactory(module, nosProvider);
    }

    public static MtuSizeProvider provideMtuSizeProvider(ConnectionModule instance,
                                                         NetworkOperationalStateManager nos) {
        // A null return from the module throws NullPointerException instead of being injected.
        // Static so the same step can run with the module and manager supplied directly.
        return Preconditions.checkNotNullFromProvides(instance.provideMtuSizeProvider(nos));
    }
}
