/*
 * Builds the BLE object graph. initialize creates one provider per dependency and feeds earlier
 * providers into later factories, and each getter hands out an object from its provider. Most
 * providers are wrapped in DoubleCheck, so each of those objects is built on the first request and
 * shared after that. A component can only come from Builder.build, which needs both a BleModule
 * and a Scheduler. The Context, the GattObjectFactory and the two streaming objects are not cached
 * here, so each request for them calls through again.
 */
package com.pririrex.minimed.connect.ble.core;

import android.content.Context;
import android.os.Handler;

import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.GattTraceListener;
import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.Scheduler;

public final class BleComponentImpl implements BleApi {
  private final BleComponentImpl component = this;

  private javax.inject.Provider<ProxyComponents> proxyProvider;

  private javax.inject.Provider<Handler> handlerProvider;

  private javax.inject.Provider<ServerProxyProvider> proxyConnectionProvider;

  private javax.inject.Provider<Scheduler> schedulerProvider;

  private javax.inject.Provider<BleGattServerRxImpl> serverProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<GattServerRxApi> gattServerHandlerProvider;

  private javax.inject.Provider<BleGattClientRxImpl> clientProvider;

  private javax.inject.Provider<GattClientProvider> gattClientProvider;

  private javax.inject.Provider<BleGapPeripheral> gapProvider;

  private javax.inject.Provider<CallbackRegistry> proxyAdapterProvider;

  private javax.inject.Provider<BleDeviceManager> gapDeviceProvider;

  private javax.inject.Provider<GattServerProxy> serverInterfaceProvider;

  private javax.inject.Provider<GattClient> clientInterfaceProvider;

  private javax.inject.Provider<GattTraceListener> gattCoreProvider;

  private javax.inject.Provider<com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory> gattClientFactoryProvider;

  private javax.inject.Provider<BluetoothState2> bluetoothStateProvider;

  private javax.inject.Provider<BlePermissions> bleApiProvider;

  /**
   * The constructor is private, so a component can only come from Builder.build, which has already
   * checked both arguments.
   */
  private BleComponentImpl(BleModule module, Scheduler schedulerModule) {
    initialize(module, schedulerModule);
  }

  /**
   * Order matters here: each create call captures the provider fields it is given at that moment.
   * A provider must therefore be assigned before any later factory takes it, or that factory would
   * hold a null provider.
   */
  private void initialize(final BleModule module, final Scheduler schedulerModule) {
    // This provider is not memoized, so each get() asks the module for its Context again.
    this.contextProvider = ContextFactory.create(module);
    // DoubleCheck.provider memoizes the first value, so the whole graph shares a single Handler.
    this.handlerProvider = dagger.internal.DoubleCheck.provider(HandlerFactory.create());
    // proxyProvider feeds proxyConnectionProvider, proxyAdapterProvider and
    // bluetoothStateProvider, so all three are built from the same ProxyComponents.
    this.proxyProvider = dagger.internal.DoubleCheck.provider(ProxyModuleFactory.create(module, handlerProvider));
    this.proxyConnectionProvider = dagger.internal.DoubleCheck.provider(ProxyFactory.create(proxyProvider));
    // Every get() returns the Scheduler given to the builder, as it is. The server, the client,
    // the GAP peripheral and the device manager all receive it.
    this.schedulerProvider = dagger.internal.InstanceFactory.create(schedulerModule);
    this.serverProvider =
        dagger.internal.DoubleCheck.provider(
            GattServerImplFactory.create(contextProvider, proxyConnectionProvider, schedulerProvider));
    this.gattServerHandlerProvider = dagger.internal.DoubleCheck.provider(GattServerApiFactory.create(serverProvider));
    this.gattCoreProvider = dagger.internal.DoubleCheck.provider(GattApiFactory.create());
    this.gattClientFactoryProvider = dagger.internal.DoubleCheck.provider(GattClientFactory.create(gattCoreProvider));
    this.clientProvider =
        dagger.internal.DoubleCheck.provider(
            GattClientImplFactory.create(
                contextProvider,
                proxyConnectionProvider,
                schedulerProvider,
                gattClientFactoryProvider));
    // For example, the first gattClientProvider.get() builds the clientProvider object. That
    // object pulls the context, the proxy connection, the scheduler and the client factory, and
    // the client factory in turn pulls the trace listener. Later calls reuse every cached piece.
    this.gattClientProvider = dagger.internal.DoubleCheck.provider(GattClientApiFactory.create(clientProvider));
    this.gapProvider =
        dagger.internal.DoubleCheck.provider(GapAdapterApiFactory.create(proxyConnectionProvider, schedulerProvider));
    this.proxyAdapterProvider = dagger.internal.DoubleCheck.provider(ProxyClientFactory.create(proxyProvider));
    this.gapDeviceProvider =
        dagger.internal.DoubleCheck.provider(
            GapApiFactory.create(
                proxyConnectionProvider, proxyAdapterProvider, schedulerProvider));
    // This provider shares serverProvider with gattServerHandlerProvider, so getGattServer and
    // getGattServerInterface both draw on the same BleGattServerRxImpl instance.
    this.serverInterfaceProvider = dagger.internal.DoubleCheck.provider(GattServerInterfaceFactory.create(serverProvider));
    this.clientInterfaceProvider = dagger.internal.DoubleCheck.provider(GattClientInterfaceFactory.create(clientProvider));
    this.bluetoothStateProvider = dagger.internal.DoubleCheck.provider(CoreApiFactory.create(proxyProvider));
    this.bleApiProvider = dagger.internal.DoubleCheck.provider(BleApiFactory.create(contextProvider));
  }

  public static BleApi.Builder builder() {
    return new Builder();
  }

  @Override
  public GattServerRxApi getGattServer() {
    return gattServerHandlerProvider.get();
  }

  @Override
  public GattClientProvider getGattClient() {
    return gattClientProvider.get();
  }

  @Override
  public BleGapPeripheral getGap() {
    return gapProvider.get();
  }

  @Override
  public BleDeviceManager getGapAdapter() {
    return gapDeviceProvider.get();
  }

  @Override
  public GattServerProxy getGattServerInterface() {
    return serverInterfaceProvider.get();
  }

  @Override
  public GattClient getGattClientInterface() {
    return clientInterfaceProvider.get();
  }

  /**
   * Each call returns a new GattObjectFactory, so callers do not share one instance.
   */
  @Override
  public GattObjectFactory getGattDelegate() {
    return new GattObjectFactory();
  }

  @Override
  public BluetoothState2 getCore() {
    return bluetoothStateProvider.get();
  }

  @Override
  public BlePermissions getCoreClient() {
    return bleApiProvider.get();
  }

  /**
   * Each call goes through the static provider method again, and a null from the module makes it
   * throw.
   */
  @Override
  public Reader2 getStreamingClient() {
    return GattStreamingFactory.provideStreaming();
  }

  @Override
  public Writer getStreamingServer() {
    return GattStreamingCFactory.provideStreamingC();
  }

  /**
   * Both bleModule and scheduler must be called before build(); build() checks each one before
   * constructing the component.
   */
  private static final class Builder implements BleApi.Builder {
    private BleModule module;

    private Scheduler scheduler;

    @Override
    public BleApi build() {
      // checkBuilderRequirement throws when a value was never set, so a build without a scheduler
      // fails before the module is checked.
      dagger.internal.Preconditions.checkBuilderRequirement(scheduler, Scheduler.class);
      dagger.internal.Preconditions.checkBuilderRequirement(module, BleModule.class);
      return new BleComponentImpl(module, scheduler);
    }

    @Override
    public BleApi.Builder scheduler(Scheduler schedulerModule) {
      return withScheduler(schedulerModule);
    }

    public Builder withScheduler(Scheduler schedulerModule) {
      // checkNotNull rejects null here, in the setter, so the failure does not wait for build().
      this.scheduler = dagger.internal.Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    public Builder withModule(BleModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BleApi.Builder bleModule(BleModule module) {
      // The interface method delegates to withModule, so both setter names store the module and
      // return this builder for chaining.
      return withModule(module);
    }
  }
}
