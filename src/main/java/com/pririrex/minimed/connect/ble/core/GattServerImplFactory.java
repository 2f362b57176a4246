/*
 * Dagger factory for the GATT server implementation. Each get() resolves the Context, the
 * ServerProxyProvider and the Scheduler and builds a new BleGattServerRxImpl through
 * BleModule.provideGattServerImpl, which adds a new DefaultGattServerFactory of its own.
 */
package com.pririrex.minimed.connect.ble.core;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.Scheduler;

public final class GattServerImplFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ServerProxyProvider> serverProxyProvider;

  private final javax.inject.Provider<Scheduler> schedulerProvider;

  public GattServerImplFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ServerProxyProvider> serverProxyProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.serverProxyProvider = serverProxyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * All three providers are resolved on every call, and the factory keeps none of the values.
   */
  public BleGattServerRxImpl get() {
    return proxyProvideGattServerImpl(contextProvider.get(), serverProxyProvider.get(), schedulerProvider.get());
  }

  public static GattServerImplFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ServerProxyProvider> serverProxyProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    return new GattServerImplFactory(contextProvider, serverProxyProvider, schedulerProvider);
  }

  /**
   * The module passes the ServerProxyProvider ahead of the Context to the server constructor, the
   * reverse of this method's parameter order.
   */
  public static BleGattServerRxImpl proxyProvideGattServerImpl(Context context,
      ServerProxyProvider serverProxyProvider, Scheduler scheduler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattServerImpl(context, serverProxyProvider, scheduler));
  }

}
