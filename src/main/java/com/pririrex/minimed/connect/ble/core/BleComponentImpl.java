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
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory2;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.w;

/**
 * Wires every BLE object from one BleModule and one scheduler; each getter delegates to a provider
 * set up in initialize().
 */
public final class BleComponentImpl implements BleApi {
  private final BleComponentImpl component = this;

  private javax.a.a<ProxyComponents> proxyProvider;

  private javax.a.a<Handler> handlerProvider;

  private javax.a.a<ServerProxyProvider> proxyConnectionProvider;

  private javax.a.a<w> schedulerProvider;

  private javax.a.a<BleGattServerRxImpl> serverProvider;

  private javax.a.a<Context> contextProvider;

  private javax.a.a<GattServerRxApi> gattServerHandlerProvider;

  private javax.a.a<BleGattClientRxImpl> clientProvider;

  private javax.a.a<GattClientProvider> gattClientProvider;

  private javax.a.a<BleGapPeripheral> gapProvider;

  private javax.a.a<CallbackRegistry> proxyAdapterProvider;

  private javax.a.a<BleDeviceManager> gapDeviceProvider;

  private javax.a.a<GattServerProxy> serverInterfaceProvider;

  private javax.a.a<GattClient> clientInterfaceProvider;

  private javax.a.a<GattTraceListener> gattCoreProvider;

  private javax.a.a<GattClientFactory2> gattClientFactoryProvider;

  private javax.a.a<BluetoothState2> bluetoothStateProvider;

  private javax.a.a<BlePermissions> bleApiProvider;

  /**
   * Private: instances come only from builder(), which checks both inputs first.
   */
  private BleComponentImpl(BleModule module, w schedulerModule) {
    initialize(module, schedulerModule);
  }

  /**
   * Order matters. Each create(...) call reads the provider fields as they are at that moment, so
   * a field must be assigned before any later factory takes it; reordering would pass null.
   */
  private void initialize(final BleModule module, final w schedulerModule) {
    this.contextProvider = ContextFactory.create(module);
    this.handlerProvider = dagger.a.b.a(HandlerFactory.create());
    // Depends on handlerProvider, which is assigned just above.
    this.proxyProvider = dagger.a.b.a(ProxyModuleFactory.create(module, handlerProvider));
    // proxyProvider feeds this factory and also proxyAdapterProvider and bluetoothStateProvider
    // below.
    this.proxyConnectionProvider = dagger.a.b.a(ProxyFactory.create(proxyProvider));
    this.schedulerProvider = dagger.a.d.a(schedulerModule);
    // Needs contextProvider, proxyConnectionProvider and schedulerProvider to be assigned already.
    this.serverProvider =
        dagger.a.b.a(
            ServerFactory.create(contextProvider, proxyConnectionProvider, schedulerProvider));
    this.gattServerHandlerProvider = dagger.a.b.a(GattServerFactory.create(serverProvider));
    this.gattCoreProvider = dagger.a.b.a(GattApiFactory.create());
    this.gattClientFactoryProvider = dagger.a.b.a(GattClientFactory.create(gattCoreProvider));
    // gattClientFactoryProvider must be assigned before this line, which needs gattCoreProvider
    // before it.
    this.clientProvider =
        dagger.a.b.a(
            ClientFactory.create(
                contextProvider,
                proxyConnectionProvider,
                schedulerProvider,
                gattClientFactoryProvider));
    this.gattClientProvider = dagger.a.b.a(GattClientProviderFactory.create(clientProvider));
    this.gapProvider =
        dagger.a.b.a(GapFactory.create(proxyConnectionProvider, schedulerProvider));
    this.proxyAdapterProvider = dagger.a.b.a(ProxyClientFactory.create(proxyProvider));
    // proxyAdapterProvider must be assigned above before it is passed here.
    this.gapDeviceProvider =
        dagger.a.b.a(
            GapDeviceFactory.create(
                proxyConnectionProvider, proxyAdapterProvider, schedulerProvider));
    this.serverInterfaceProvider = dagger.a.b.a(ServerSdkFactory.create(serverProvider));
    this.clientInterfaceProvider = dagger.a.b.a(ClientSdkFactory.create(clientProvider));
    this.bluetoothStateProvider = dagger.a.b.a(CoreApiFactory.create(proxyProvider));
    this.bleApiProvider = dagger.a.b.a(BleApiFactory.create(contextProvider));
  }

  public static BleApi.Builder builder() {
    return new Builder();
  }

  @Override
  public GattServerRxApi getGattServer() {
    return gattServerHandlerProvider.d();
  }

  @Override
  public GattClientProvider getGattClient() {
    return gattClientProvider.d();
  }

  @Override
  public BleGapPeripheral getGap() {
    return gapProvider.d();
  }

  @Override
  public BleDeviceManager getGapAdapter() {
    return gapDeviceProvider.d();
  }

  @Override
  public GattServerProxy getGattServerInterface() {
    return serverInterfaceProvider.d();
  }

  @Override
  public GattClient getGattClientInterface() {
    return clientInterfaceProvider.d();
  }

  /**
   * Returns a new GattObjectFactory on every call; callers do not share one instance.
   */
  @Override
  public GattObjectFactory getGattDelegate() {
    return new GattObjectFactory();
  }

  @Override
  public BluetoothState2 getCore() {
    return bluetoothStateProvider.d();
  }

  @Override
  public BlePermissions getCoreClient() {
    return bleApiProvider.d();
  }

  /**
   * Calls the static factory method directly, with no stored provider, so each call goes through
   * BleModule again.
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
   * Both setModule and setScheduler must be called before build(); build() checks each one before
   * constructing the component.
   */
  private static final class Builder implements BleApi.Builder {
    private BleModule module;

    private w scheduler;

    @Override
    public BleApi build() {
      // The scheduler is checked before the module, so if both are missing the scheduler is
      // reported first.
      dagger.a.f.a(scheduler, w.class);
      dagger.a.f.a(module, BleModule.class);
      return new BleComponentImpl(module, scheduler);
    }

    @Override
    public BleApi.Builder setScheduler(w schedulerModule) {
      return withScheduler(schedulerModule);
    }

    public Builder withScheduler(w schedulerModule) {
      this.scheduler = dagger.a.f.a(schedulerModule);
      return this;
    }

    public Builder withModule(BleModule module) {
      this.module = dagger.a.f.a(module);
      return this;
    }

    @Override
    public BleApi.Builder setModule(BleModule module) {
      return withModule(module);
    }
  }
}
