/*
 * Describes a GATT characteristic: its UUID, value bytes, permissions, properties, write type and
 * owning service, plus descriptors that getDescriptor looks up by UUID.
 */
package com.pririrex.minimed.connect.ble.proxy.api.gatt;

import java.util.List;
import java.util.UUID;

public interface CharacteristicProxy {
    DescriptorProxy getDescriptor(UUID uuid);

    UUID getUuid();

    void setWriteType(int writeType);

    void addDescriptor(DescriptorProxy descriptor);

    void setValue(byte[] value);

    byte[] getValue();

    int getPermissions();

    int getProperties();

    int getWriteType();

    List<DescriptorProxy> getDescriptors();

    ServiceProxy getService();
}
