/*
 * Dagger factory for the GAP peripheral. Each get() draws a ServerProxyProvider and a Scheduler
 * from the two providers and builds a new BleGapPeripheralRxImpl through
 * BleModule.provideGapAdapter. create() only stores the providers, so nothing is built until get()
 * is called.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.Scheduler;

public final class GapAdapterApiFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ServerProxyProvider> serverProxyProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  public GapAdapterApiFactory(javax.inject.Provider<ServerProxyProvider> serverProxyProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    this.serverProxyProvider = serverProxyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public BleGapPeripheral get() {
    return proxyProvideGapAdapter(serverProxyProvider.get(), schedulerProvider.get());
  }

  public static GapAdapterApiFactory create(
      javax.inject.Provider<ServerProxyProvider> serverProxyProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    return new GapAdapterApiFactory(serverProxyProvider, schedulerProvider);
  }

  /**
   * Runs the same construction with plain values instead of providers. A null result from the
   * module throws instead of being returned.
   */
  public static BleGapPeripheral proxyProvideGapAdapter(ServerProxyProvider serverProxyProvider,
      Scheduler scheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGapAdapter(serverProxyProvider, scheduler));
  }

}
