/*
 * Declares the BLE entry points that BleModule supplies, grouped as core state, GATT client, GATT
 * server, GATT object factory, GAP and streaming. A nested Builder takes the module and a
 * Scheduler before build() returns the whole set.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;

import io.reactivex.Scheduler;

public interface BleApi {

  // Bluetooth core
  BluetoothState2 getCore();

  /**
   * BleModule builds this permissions object as a BlePermissionsImpl from the Context.
   */
  BlePermissions getCoreClient();

  // Bluetooth GATT outbound API
  GattClientProvider getGattClient();

  /**
   * BleModule supplies both this and getGattClient by returning the BleGattClientRxImpl it is
   * given, typed as each interface.
   */
  GattClient getGattClientInterface();

  // Bluetooth GATT inbound API
  GattServerRxApi getGattServer();

  /**
   * BleModule supplies both this and getGattServer by returning the BleGattServerRxImpl it is
   * given.
   */
  GattServerProxy getGattServerInterface();

  // Bluetooth GATT API factory
  GattObjectFactory getGattDelegate();

  // Bluetooth Gap API
  BleDeviceManager getGapAdapter();

  BleGapPeripheral getGap();

  // Streaming API
  Reader2 getStreamingClient();

  /**
   * BleModule builds the Writer as a StreamWriter in provideStreamingClient and the Reader2 as a
   * StreamReader in provideStreamingServer.
   */
  Writer getStreamingServer();

  interface Builder {

    Builder bleModule(BleModule module);

    /**
     * BleModule's GAP, GATT client and GATT server providers take a Scheduler as a parameter but
     * do not create one.
     */
    Builder scheduler(Scheduler scheduler);

    BleApi build();
  }
}
