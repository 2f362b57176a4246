/*
 * Narrow client contract used by GattCharacteristicClient: look up a characteristic, register a
 * GattClientListener, and start read, write, descriptor-write and notification operations.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;

import java.util.UUID;

/**
 * GATT client interface.
 */
public interface GattClient {

  CharacteristicProxy getCharacteristic(UUID serviceUuid, UUID characteristicUuid) throws GattException;

  void addListener(GattClientListener listener);

  void writeCharacteristic(CharacteristicProxy characteristic);

  void setNotification(CharacteristicProxy characteristic, boolean enabled);

  void writeDescriptor(DescriptorProxy descriptor);

  void readCharacteristic(CharacteristicProxy characteristic);
}
