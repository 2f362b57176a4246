package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.w;

/**
 * Dagger factory for the GAP peripheral; each get builds new advertising data and settings
 * factories.
 */
public final class GapAdapterApiFactory implements dagger.a.c {
  private final javax.a.a<ServerProxyProvider> serverProxyProvider;

  private final javax.a.a<w> schedulerProvider;

  public GapAdapterApiFactory(javax.a.a<ServerProxyProvider> serverProxyProvider,
      javax.a.a<w> schedulerProvider) {
    this.serverProxyProvider = serverProxyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public BleGapPeripheral get() {
    return proxyProvideGapAdapter(serverProxyProvider.d(), schedulerProvider.d());
  }

  public static GapAdapterApiFactory create(
      javax.a.a<ServerProxyProvider> serverProxyProvider, javax.a.a<w> schedulerProvider) {
    return new GapAdapterApiFactory(serverProxyProvider, schedulerProvider);
  }

  public static BleGapPeripheral proxyProvideGapAdapter(ServerProxyProvider serverProxyProvider,
      w scheduler) {
    // The module result goes through the same null check as the other providers.
    return dagger.a.f.b(BleModule.provideGapAdapter(serverProxyProvider, scheduler));
  }

  @Override
  public Object d() {
    return get();
  }
}
