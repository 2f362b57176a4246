/*
 * Dagger factory that builds PumpConnectionApiImpl from fourteen injected dependencies. The
 * constructor and create() only store Provider handles, so nothing is resolved until get(). get()
 * calls each Provider once and passes the results to newInstance. newInstance forwards its
 * arguments unchanged and in order to the implementation constructor. Each get() builds a new
 * PumpConnectionApiImpl. Whether the dependencies inside it are shared between instances depends
 * on how their providers are scoped.
 */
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

import io.reactivex.Scheduler;

import java.util.Set;

public final class PumpConnectionImplFactory implements dagger.internal.Factory {
  /**
   * Each field holds a Provider rather than an instance, so a dependency is only created or looked
   * up when get() runs, and again on every later get().
   */
  private final javax.inject.Provider<GattServerRxApi> server;

  private final javax.inject.Provider<BleGapPeripheral> gap;

  private final javax.inject.Provider<BleDeviceManager> gapScanner;

  private final javax.inject.Provider<SakeHandshakeApi> sake;

  private final javax.inject.Provider<GattClientProvider> gattClient;

  private final javax.inject.Provider<DeviceInfoSource> deviceInfo;

  private final javax.inject.Provider<PumpCompatibilityChecker> connectionManager;

  /**
   * Typed as the PumpConnectionHandle interface, so whatever is bound to that interface is passed
   * on, not a specific implementation.
   */
  private final javax.inject.Provider<PumpConnectionHandle> connectionHandle;

  private final javax.inject.Provider<NetworkOperationalStateManager> nos;

  /**
   * One get() on this Provider returns the whole Set of BleGattServerService, which is passed as a
   * single argument.
   */
  private final javax.inject.Provider<Set<BleGattServerService>> gattServices;

  private final javax.inject.Provider<PublicKeyExchange> ids;

  private final javax.inject.Provider<ConnectionStarter> connectionConfig;

  /**
   * The resolved Scheduler is handed straight to PumpConnectionApiImpl. This factory does no
   * scheduling itself.
   */
  private final javax.inject.Provider<Scheduler> scheduler;

  private final javax.inject.Provider<ConnectionListener> connectConfig;

  /**
   * The constructor, create() and newInstance() all take the same fourteen parameters in the same
   * order, and each passes them on by position. Reorder all three together, along with the
   * PumpConnectionApiImpl constructor.
   */
  public PumpConnectionImplFactory(javax.inject.Provider<GattServerRxApi> server, javax.inject.Provider<BleGapPeripheral> gap,
      javax.inject.Provider<BleDeviceManager> gapScanner, javax.inject.Provider<SakeHandshakeApi> sake,
      javax.inject.Provider<GattClientProvider> gattClient, javax.inject.Provider<DeviceInfoSource> deviceInfo,
      javax.inject.Provider<PumpCompatibilityChecker> connectionManager,
      javax.inject.Provider<PumpConnectionHandle> connectionHandle,
      javax.inject.Provider<NetworkOperationalStateManager> nos,
      javax.inject.Provider<Set<BleGattServerService>> gattServices, javax.inject.Provider<PublicKeyExchange> ids,
      javax.inject.Provider<ConnectionStarter> connectionConfig, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<ConnectionListener> connectConfig) {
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
   * Static so that callers holding resolved objects can build the implementation without
   * Providers. It does no checks or transformation before constructing.
   */
  public static PumpConnectionApiImpl newInstance(GattServerRxApi server, BleGapPeripheral gap,
      BleDeviceManager gapScanner, SakeHandshakeApi sake, GattClientProvider gattClient,
      DeviceInfoSource deviceInfo, PumpCompatibilityChecker connectionManager,
      PumpConnectionHandle connectionHandle, NetworkOperationalStateManager nos,
      Set<BleGattServerService> gattServices, PublicKeyExchange ids,
      ConnectionStarter connectionConfig, Scheduler scheduler,
      ConnectionListener connectConfig) {
    return new PumpConnectionApiImpl(server, gap, gapScanner, sake, gattClient, deviceInfo, connectionManager, connectionHandle, nos, gattServices, ids, connectionConfig, scheduler, connectConfig);
  }

  /**
   * Equivalent to calling the constructor; it only stores the fourteen providers.
   */
  public static PumpConnectionImplFactory create(javax.inject.Provider<GattServerRxApi> server,
      javax.inject.Provider<BleGapPeripheral> gap, javax.inject.Provider<BleDeviceManager> gapScanner,
      javax.inject.Provider<SakeHandshakeApi> sake, javax.inject.Provider<GattClientProvider> gattClient,
      javax.inject.Provider<DeviceInfoSource> deviceInfo, javax.inject.Provider<PumpCompatibilityChecker> connectionManager,
      javax.inject.Provider<PumpConnectionHandle> connectionHandle, javax.inject.Provider<NetworkOperationalStateManager> nos,
      javax.inject.Provider<Set<BleGattServerService>> gattServices, javax.inject.Provider<PublicKeyExchange> ids,
      javax.inject.Provider<ConnectionStarter> connectionConfig, javax.inject.Provider<Scheduler> scheduler,
      javax.inject.Provider<ConnectionListener> connectConfig) {
    return new PumpConnectionImplFactory(server, gap, gapScanner, sake, gattClient, deviceInfo, connectionManager, connectionHandle, nos, gattServices, ids, connectionConfig, scheduler, connectConfig);
  }

  /**
   * Java evaluates the get() arguments left to right, so providers resolve in field order, from
   * server to connectConfig. A provider that throws stops the build before the later providers are
   * resolved.
   */
  public PumpConnectionApiImpl get() {
    return newInstance(server.get(), gap.get(), gapScanner.get(), sake.get(), gattClient.get(), deviceInfo.get(), connectionManager.get(), connectionHandle.get(), nos.get(), gattServices.get(), ids.get(), connectionConfig.get(), scheduler.get(), connectConfig.get());
  }

}
