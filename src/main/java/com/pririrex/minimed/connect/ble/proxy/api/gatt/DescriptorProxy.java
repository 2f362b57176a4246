/*
 * Describes a GATT descriptor: its UUID, locally held value, permissions and owning
 * characteristic.
 */
package com.pririrex.minimed.connect.ble.proxy.api.gatt;

import java.util.UUID;

public interface DescriptorProxy {
    UUID getUuid();

    void setValue(byte[] value);

    byte[] getValue();

    int getPermissions();

    CharacteristicProxy getCharacteristic();
}
