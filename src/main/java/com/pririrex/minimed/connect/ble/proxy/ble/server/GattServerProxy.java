/*
 * Exposes a platform BluetoothGattServer through the GattServerOperations interface and translates
 * in both directions. Outgoing calls use GattMapper to convert proxy services, characteristics and
 * device configs to platform objects, then forward them to the opened server. Incoming platform
 * callbacks arrive at the inner ServerCallback. It wraps each BluetoothDevice and maps each GATT
 * object before handing it to the GattServerCallback given at construction. Every method shares
 * the manager and the server opened in the constructor.
 */
package com.pririrex.minimed.connect.ble.proxy.ble.server;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.server.GattServerOperations;
import com.pririrex.minimed.connect.ble.proxy.ble.BluetoothDeviceProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.ble.mapper.GattMapper;

import java.util.List;
import java.util.UUID;

/**
 * <p>Implementation of the {@link GattServerOperations} which wraps Android BLE API.</p>
 */
public class GattServerProxy implements GattServerOperations {

  /**
   * Kept after construction because sending responses and notifications needs it to turn a
   * ProxyConfig back into a BluetoothDevice.
   */
  private final BluetoothManager manager;
  private final BluetoothGattServer gattServer;
  private final GattServerCallback listener;

  /**
   * <p>Instantiates a new Gatt server proxy.</p>
   *
   * @param context  App's context.
   * @param manager  Manager of the GATT server and devices.
   * @param listener Listener for the GATT server callback.
   * @throws GattServerOpeningException the gatt server opening exception
   */
  public GattServerProxy(Context context, BluetoothManager manager, GattServerCallback listener) throws GattServerOpeningException {
    // The listener is stored before the server is opened because the ServerCallback passed to
    // openGattServer reads this field on each callback it forwards.
    this.listener = listener;
    this.manager = manager;
    this.gattServer = manager.openGattServer(context, new ServerCallback());

    // A null from openGattServer becomes a checked exception, so no instance can exist with a null
    // server.
    if (this.gattServer == null) {
      throw new GattServerOpeningException();
    }
  }

  @Override
  public List<ProxyConfig> getConnectedDevices() {
    // Every call throws UnsupportedOperationException, and no list of connected devices is kept
    // here.
    throw new UnsupportedOperationException();
  }

  @Override
  public ServiceProxy getService(UUID uuid) {
    return GattMapper.fromService(gattServer.getService(uuid));
  }

  @Override
  public boolean addService(ServiceProxy service) {
    // The proxy service is converted to a platform service first. Android's boolean only says
    // whether the add was started; the outcome arrives later through onServiceAdded in
    // ServerCallback.
    return gattServer.addService(GattMapper.getOrCreateService(gattServer, service));
  }

  @Override
  public void close() {
    gattServer.close();
  }

  @Override
  public boolean sendResponse(ProxyConfig device, int requestId, int status, int offset, byte[] value) {
    // The ProxyConfig is mapped back to a platform device through the manager. requestId must be
    // the one received in the matching read or write callback, so the stack can pair the response
    // with its request.
    return gattServer.sendResponse(GattMapper.toBluetoothDevice(manager, device), requestId, status, offset,
        value);
  }

  @Override
  public boolean notifyCharacteristicChanged(ProxyConfig device, CharacteristicProxy characteristic,
                                             boolean confirm) {
    // Also returns false without sending when the registered service has no characteristic with
    // this UUID.
    if (characteristic.getService() != null) {
      // The service UUID may not be registered on the server; in that case gattService is null and
      // no notification is sent.
      BluetoothGattService gattService = gattServer.getService(characteristic.getService().getUuid());

      if (gattService != null && gattService.getCharacteristic(characteristic.getUuid()) != null) {
        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(characteristic.getUuid());

        // The platform call used here sends the value stored in the server's own characteristic,
        // so the proxy's value is copied into it first. Without this step the previously stored
        // value would be sent.
        gattCharacteristic.setValue(characteristic.getValue());
        return gattServer.notifyCharacteristicChanged(GattMapper.toBluetoothDevice(manager, device),
            gattCharacteristic, confirm);
      }
    }
    return false;
  }

  @Override
  public void clearServices() {
    gattServer.clearServices();
  }

  /**
   * Each callback gets a fresh wrapper around the platform device, with null as the second
   * constructor argument.
   */
  private static BluetoothDeviceProxyImpl wrapDevice(BluetoothDevice device) {
    return new BluetoothDeviceProxyImpl(device, null);
  }

  /**
   * This is a non-static inner class, so every override reaches the outer listener field. Each
   * override wraps the device, maps GATT objects through GattMapper and passes the remaining
   * arguments unchanged.
   */
  class ServerCallback extends BluetoothGattServerCallback {

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
      listener.onConnectionStateChange(wrapDevice(device), status, newState);
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
      // When the platform reports a null service, onServiceAdded is not forwarded at all.
      if (service != null) {
        listener.onServiceAdded(status, GattMapper.fromService(service));
      }
    }

    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset,
                                            BluetoothGattCharacteristic characteristic) {
      listener.onCharacteristicReadRequest(wrapDevice(device), requestId, offset,
          GattMapper.fromCharacteristic(characteristic));
    }

    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId,
                                             BluetoothGattCharacteristic characteristic, boolean preparedWrite,
                                             boolean responseNeeded, int offset, byte[] value) {
      listener.onCharacteristicWriteRequest(wrapDevice(device), requestId,
          GattMapper.fromCharacteristic(characteristic), preparedWrite, responseNeeded, offset, value);
    }

    @Override
    public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset,
                                        BluetoothGattDescriptor descriptor) {
      listener.onDescriptorReadRequest(wrapDevice(device), requestId, offset,
          GattMapper.fromDescriptor(descriptor));
    }

    @Override
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor,
                                         boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
      listener.onDescriptorWriteRequest(wrapDevice(device), requestId, GattMapper.fromDescriptor(descriptor),
          preparedWrite, responseNeeded, offset, value);
    }

    @Override
    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
      listener.onExecuteWrite(wrapDevice(device), requestId, execute);
    }

    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
      listener.onMtuChanged(wrapDevice(device), mtu);
    }

    @Override
    public void onNotificationSent(BluetoothDevice device, int status) {
      listener.onNotificationSent(wrapDevice(device), status);
    }
  }
}
