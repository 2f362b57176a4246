package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.w;

/**
 * Dagger factory that creates a new BleDeviceManager on every get from the server proxy, callback
 * registry and scheduler.
 */
public final class GapApiFactory implements dagger.a.c {
  private final javax.a.a<ServerProxyProvider> serverProxyProvider;

  private final javax.a.a<CallbackRegistry> callbackRegistryProvider;

  private final javax.a.a<w> schedulerProvider;

  public GapApiFactory(javax.a.a<ServerProxyProvider> serverProxyProvider,
      javax.a.a<CallbackRegistry> callbackRegistryProvider, javax.a.a<w> schedulerProvider) {
    this.serverProxyProvider = serverProxyProvider;
    this.callbackRegistryProvider = callbackRegistryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public BleDeviceManager get() {
    return proxyProvideGapApi(serverProxyProvider.d(), callbackRegistryProvider.d(), schedulerProvider.d());
  }

  public static GapApiFactory create(
      javax.a.a<ServerProxyProvider> serverProxyProvider,
      javax.a.a<CallbackRegistry> callbackRegistryProvider, javax.a.a<w> schedulerProvider) {
    return new GapApiFactory(serverProxyProvider, callbackRegistryProvider, schedulerProvider);
  }

  public static BleDeviceManager proxyProvideGapApi(ServerProxyProvider serverProxyProvider,
      CallbackRegistry callbackRegistry, w scheduler) {
    // dagger.a.f.b wraps the module result so that a null return from the module fails here
    // instead of being injected.
    return dagger.a.f.b(BleModule.provideGapApi(serverProxyProvider, callbackRegistry, scheduler));
  }

  @Override
  public Object d() {
    return get();
  }
}
