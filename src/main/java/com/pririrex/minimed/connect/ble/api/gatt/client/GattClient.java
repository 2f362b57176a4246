package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.bluetooth.attribute.GattCharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.bluetooth.attribute.GattDescriptorProxy;

import java.util.UUID;

/**
 * GATT client interface.
 */
public interface GattClient {

  /**
   * Throws GattException when the service or the characteristic is not offered by the connected
   * device.
   */
  GattCharacteristicProxy getCharacteristic(UUID serviceUuid, UUID characteristicUuid) throws GattException;

  void addListener(GattClientListener listener);

  void writeCharacteristic(GattCharacteristicProxy characteristic);

  /**
   * Implementations may throw the checked GattException unchecked when the change is refused.
   */
  void setNotification(GattCharacteristicProxy characteristic, boolean enabled);

  void writeDescriptor(GattDescriptorProxy descriptor);

  void readCharacteristic(GattCharacteristicProxy characteristic);
}
