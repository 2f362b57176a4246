/*
 * Dagger factory for the GAP device manager. get() resolves the server proxy provider, the
 * callback registry and the Scheduler anew on each call and hands them, in that order, to
 * BleModule.provideGapApi, which builds a new BleDeviceManagerRxImpl. create() only wraps the
 * three providers, and proxyProvideGapApi runs the same construction with plain values.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.Scheduler;

public final class GapApiFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ServerProxyProvider> serverProxyProvider;

  private final javax.inject.Provider<CallbackRegistry> callbackRegistryProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  /**
   * The providers are stored unresolved; their get() runs only when this factory's get() does.
   */
  public GapApiFactory(javax.inject.Provider<ServerProxyProvider> serverProxyProvider,
      javax.inject.Provider<CallbackRegistry> callbackRegistryProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    this.serverProxyProvider = serverProxyProvider;
    this.callbackRegistryProvider = callbackRegistryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The arguments are evaluated left to right, so the server proxy provider is resolved before the
   * callback registry and the Scheduler.
   */
  public BleDeviceManager get() {
    return proxyProvideGapApi(serverProxyProvider.get(), callbackRegistryProvider.get(), schedulerProvider.get());
  }

  public static GapApiFactory create(
      javax.inject.Provider<ServerProxyProvider> serverProxyProvider,
      javax.inject.Provider<CallbackRegistry> callbackRegistryProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    return new GapApiFactory(serverProxyProvider, callbackRegistryProvider, schedulerProvider);
  }

  public static BleDeviceManager proxyProvideGapApi(ServerProxyProvider serverProxyProvider,
      CallbackRegistry callbackRegistry, Scheduler scheduler) {
    // checkNotNullFromProvides wraps the module result so that a null return from the module fails here
    // instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGapApi(serverProxyProvider, callbackRegistry, scheduler));
  }

}
