/*
 * Supplies PumpTime. It takes a PumpTimeAdapter from its provider and passes it to
 * ConnectionModule's provideCurrentTimeService, whose result is returned after a not-null check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.pump.client.time.PumpTime;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.PumpTimeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeClientFactory implements Factory<PumpTime> {
    private final ConnectionModule module;
    private final Provider<PumpTimeAdapter> timeProvider;

    public TimeClientFactory(ConnectionModule module, Provider<PumpTimeAdapter> timeProvider) {
        this.module = module;
        this.timeProvider = timeProvider;
    }

    @Override
    public PumpTime get() {
        // The adapter is fetched on every get(), so the factory keeps no PumpTime between calls.
        return provideTimeClient(module, timeProvider.get());
    }

    public static TimeClientFactory create(ConnectionModule module,
                                           Provider<PumpTimeAdapter> timeProvider) {
        return new TimeClientFactory(module, timeProvider);
    }

    public static PumpTime provideTimeClient(ConnectionModule instance, PumpTimeAdapter adapter) {
        // A null return from provideCurrentTimeService throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCurrentTimeService(adapter));
    }
}
