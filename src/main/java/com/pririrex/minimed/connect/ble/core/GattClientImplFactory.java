package com.pririrex.minimed.connect.ble.core;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.w;

/**
 * Dagger factory that builds the GATT client from the context, proxy provider, scheduler and
 * client factory.
 */
public final class GattClientImplFactory implements dagger.a.c {
  private final javax.a.a<Context> contextProvider;

  private final javax.a.a<ServerProxyProvider> serverProxyProvider;

  private final javax.a.a<w> schedulerProvider;

  private final javax.a.a<GattClientFactory> gattClientFactoryProvider;

  public GattClientImplFactory(javax.a.a<Context> contextProvider,
      javax.a.a<ServerProxyProvider> serverProxyProvider, javax.a.a<w> schedulerProvider,
      javax.a.a<GattClientFactory> gattClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.serverProxyProvider = serverProxyProvider;
    this.schedulerProvider = schedulerProvider;
    this.gattClientFactoryProvider = gattClientFactoryProvider;
  }

  public BleGattClientRxImpl get() {
    // All four dependencies are resolved on each get, so an unscoped binding yields a fresh client
    // every time.
    return proxyProvideGattClientImpl(contextProvider.d(), serverProxyProvider.d(), schedulerProvider.d(), gattClientFactoryProvider.d());
  }

  public static GattClientImplFactory create(
      javax.a.a<Context> contextProvider, javax.a.a<ServerProxyProvider> serverProxyProvider,
      javax.a.a<w> schedulerProvider, javax.a.a<GattClientFactory> gattClientFactoryProvider) {
    return new GattClientImplFactory(contextProvider, serverProxyProvider, schedulerProvider, gattClientFactoryProvider);
  }

  public static BleGattClientRxImpl proxyProvideGattClientImpl(Context context,
      ServerProxyProvider serverProxyProvider, w scheduler, GattClientFactory factory) {
    // The module builds a new client on every call, and the result passes through the null check.
    return dagger.a.f.b(BleModule.provideGattClientImpl(context, serverProxyProvider, scheduler, factory));
  }

  @Override
  public Object d() {
    return get();
  }
}
