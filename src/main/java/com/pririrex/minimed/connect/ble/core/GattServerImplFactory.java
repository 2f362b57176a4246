package com.pririrex.minimed.connect.ble.core;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.w;

/**
 * Dagger factory that builds the GATT server from the context, proxy provider and scheduler.
 */
public final class GattServerImplFactory implements dagger.a.c {
  private final javax.a.a<Context> contextProvider;

  private final javax.a.a<ServerProxyProvider> serverProxyProvider;

  private final javax.a.a<w> schedulerProvider;

  public GattServerImplFactory(javax.a.a<Context> contextProvider,
      javax.a.a<ServerProxyProvider> serverProxyProvider, javax.a.a<w> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.serverProxyProvider = serverProxyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public BleGattServerRxImpl get() {
    return proxyProvideGattServerImpl(contextProvider.d(), serverProxyProvider.d(), schedulerProvider.d());
  }

  public static GattServerImplFactory create(
      javax.a.a<Context> contextProvider, javax.a.a<ServerProxyProvider> serverProxyProvider,
      javax.a.a<w> schedulerProvider) {
    return new GattServerImplFactory(contextProvider, serverProxyProvider, schedulerProvider);
  }

  public static BleGattServerRxImpl proxyProvideGattServerImpl(Context context,
      ServerProxyProvider serverProxyProvider, w scheduler) {
    // The module always uses DefaultGattServerFactory; only the context, proxy and scheduler vary.
    return dagger.a.f.b(BleModule.provideGattServerImpl(context, serverProxyProvider, scheduler));
  }

  @Override
  public Object d() {
    return get();
  }
}
