/*
 * Dagger factory for the GATT client implementation. Each get() resolves the Context, the
 * ServerProxyProvider, the Scheduler and the GattClientFactory from four providers and builds a
 * new BleGattClientRxImpl through BleModule.provideGattClientImpl. create() only stores the
 * providers.
 */
package com.pririrex.minimed.connect.ble.core;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.Scheduler;

public final class GattClientImplFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ServerProxyProvider> serverProxyProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  private final javax.inject.Provider<GattClientFactory> gattClientFactoryProvider;

  public GattClientImplFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServerProxyProvider> serverProxyProvider, javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<GattClientFactory> gattClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.serverProxyProvider = serverProxyProvider;
    this.schedulerProvider = schedulerProvider;
    this.gattClientFactoryProvider = gattClientFactoryProvider;
  }

  /**
   * The providers are read in the order of provideGattClientImpl's parameters: context, proxy,
   * scheduler, client factory. BleGattClientRxImpl's constructor takes them in a different order,
   * so a new dependency has to be placed in both orders.
   */
  public BleGattClientRxImpl get() {
    return proxyProvideGattClientImpl(contextProvider.get(), serverProxyProvider.get(), schedulerProvider.get(), gattClientFactoryProvider.get());
  }

  public static GattClientImplFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ServerProxyProvider> serverProxyProvider,
      javax.inject.Provider<Scheduler> schedulerProvider, javax.inject.Provider<GattClientFactory> gattClientFactoryProvider) {
    return new GattClientImplFactory(contextProvider, serverProxyProvider, schedulerProvider, gattClientFactoryProvider);
  }

  /**
   * Static path with plain values. The module hands the client the proxy's factory rather than the
   * ServerProxyProvider itself, and a null result throws.
   */
  public static BleGattClientRxImpl proxyProvideGattClientImpl(Context context,
      ServerProxyProvider serverProxyProvider, Scheduler scheduler, GattClientFactory factory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattClientImpl(context, serverProxyProvider, scheduler, factory));
  }

}
