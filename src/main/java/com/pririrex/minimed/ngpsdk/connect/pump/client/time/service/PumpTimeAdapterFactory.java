/*
 * Builds PumpTimeAdapter instances for dependency injection. The two create overloads split the
 * work: one takes providers and returns a factory, the other takes resolved values and builds the
 * adapter. get() joins them by resolving both providers and calling the value overload.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.service;

import com.pririrex.minimed.ngpsdk.connect.common.time.Clock;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.gatt.TimeReadCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating PumpTimeAdapter objects.
 */
public final class PumpTimeAdapterFactory implements Factory<PumpTimeAdapter> {
  private final Provider<TimeReadCallback> callbackProvider;

  private final Provider<Clock> timeProvider;

  public PumpTimeAdapterFactory(Provider<TimeReadCallback> callbackProvider,
      Provider<Clock> timeProvider) {
    this.callbackProvider = callbackProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * This overload sits in the same package as PumpTimeAdapter, which lets it call that class's
   * package-private constructor.
   */
  public static PumpTimeAdapter create(TimeReadCallback callback,
      Clock timeProvider) {
    return new PumpTimeAdapter(callback, timeProvider);
  }

  public static PumpTimeAdapterFactory create(Provider<TimeReadCallback> callbackProvider,
      Provider<Clock> timeProvider) {
    return new PumpTimeAdapterFactory(callbackProvider, timeProvider);
  }

  @Override public PumpTimeAdapter get() {
    // Both providers are queried on every call, so each get() builds a new adapter.
    return create(callbackProvider.get(), timeProvider.get());
  }
}
