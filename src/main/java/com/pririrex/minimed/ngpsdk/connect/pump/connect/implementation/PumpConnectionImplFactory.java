package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation;

import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.DeviceInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.PublicKeyExchange;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.NetworkOperationalStateManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionHandle;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.ConnectionStarter;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpCompatibilityChecker;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandshakeApi;

import io.reactivex.w;

import java.util.Set;

/**
 * Builds a new PumpConnectionApiImpl from fourteen providers, keeping the constructor's parameter
 * order.
 */
public final class PumpConnectionImplFactory implements dagger.a.c {
  private final javax.a.a<GattServerRxApi> server;

  private final javax.a.a<BleGapPeripheral> gap;

  private final javax.a.a<BleDeviceManager> gapScanner;

  private final javax.a.a<SakeHandshakeApi> sake;

  private final javax.a.a<GattClientProvider> gattClient;

  private final javax.a.a<DeviceInfoSource> deviceInfo;

  private final javax.a.a<PumpCompatibilityChecker> connectionManager;

  private final javax.a.a<PumpConnectionHandle> connectionHandle;

  private final javax.a.a<NetworkOperationalStateManager> nos;

  private final javax.a.a<Set<BleGattServerService>> gattServices;

  private final javax.a.a<PublicKeyExchange> ids;

  private final javax.a.a<ConnectionStarter> connectionConfig;

  private final javax.a.a<w> scheduler;

  private final javax.a.a<ConnectionListener> connectConfig;

  /**
   * Only stores the providers; none of them is resolved here.
   */
  public PumpConnectionImplFactory(javax.a.a<GattServerRxApi> server, javax.a.a<BleGapPeripheral> gap,
      javax.a.a<BleDeviceManager> gapScanner, javax.a.a<SakeHandshakeApi> sake,
      javax.a.a<GattClientProvider> gattClient, javax.a.a<DeviceInfoSource> deviceInfo,
      javax.a.a<PumpCompatibilityChecker> connectionManager,
      javax.a.a<PumpConnectionHandle> connectionHandle,
      javax.a.a<NetworkOperationalStateManager> nos,
      javax.a.a<Set<BleGattServerService>> gattServices, javax.a.a<PublicKeyExchange> ids,
      javax.a.a<ConnectionStarter> connectionConfig, javax.a.a<w> scheduler,
      javax.a.a<ConnectionListener> connectConfig) {
    this.server = server;
    this.gap = gap;
    this.gapScanner = gapScanner;
    this.sake = sake;
    this.gattClient = gattClient;
    this.deviceInfo = deviceInfo;
    this.connectionManager = connectionManager;
    this.connectionHandle = connectionHandle;
    this.nos = nos;
    this.gattServices = gattServices;
    this.ids = ids;
    this.connectionConfig = connectionConfig;
    this.scheduler = scheduler;
    this.connectConfig = connectConfig;
  }

  /**
   * Passes every argument in the same position the PumpConnectionApiImpl constructor expects, so
   * reordering parameters here or there would silently cross same-typed dependencies.
   */
  public static PumpConnectionApiImpl newInstance(GattServerRxApi server, BleGapPeripheral gap,
      BleDeviceManager gapScanner, SakeHandshakeApi sake, GattClientProvider gattClient,
      DeviceInfoSource deviceInfo, PumpCompatibilityChecker connectionManager,
      PumpConnectionHandle connectionHandle, NetworkOperationalStateManager nos,
      Set<BleGattServerService> gattServices, PublicKeyExchange ids,
      ConnectionStarter connectionConfig, w scheduler,
      ConnectionListener connectConfig) {
    return new PumpConnectionApiImpl(server, gap, gapScanner, sake, gattClient, deviceInfo, connectionManager, connectionHandle, nos, gattServices, ids, connectionConfig, scheduler, connectConfig);
  }

  public static PumpConnectionImplFactory create(javax.a.a<GattServerRxApi> server,
      javax.a.a<BleGapPeripheral> gap, javax.a.a<BleDeviceManager> gapScanner,
      javax.a.a<SakeHandshakeApi> sake, javax.a.a<GattClientProvider> gattClient,
      javax.a.a<DeviceInfoSource> deviceInfo, javax.a.a<PumpCompatibilityChecker> connectionManager,
      javax.a.a<PumpConnectionHandle> connectionHandle, javax.a.a<NetworkOperationalStateManager> nos,
      javax.a.a<Set<BleGattServerService>> gattServices, javax.a.a<PublicKeyExchange> ids,
      javax.a.a<ConnectionStarter> connectionConfig, javax.a.a<w> scheduler,
      javax.a.a<ConnectionListener> connectConfig) {
    return new PumpConnectionImplFactory(server, gap, gapScanner, sake, gattClient, deviceInfo, connectionManager, connectionHandle, nos, gattServices, ids, connectionConfig, scheduler, connectConfig);
  }

  public PumpConnectionApiImpl get() {
    // Resolves every provider on each call, so each call yields a separate instance built from
    // whatever the providers currently return.
    return newInstance(server.d(), gap.d(), gapScanner.d(), sake.d(), gattClient.d(), deviceInfo.d(), connectionManager.d(), connectionHandle.d(), nos.d(), gattServices.d(), ids.d(), connectionConfig.d(), scheduler.d(), connectConfig.d());
  }

  @Override public Object d() {
    return get();
  }
}
