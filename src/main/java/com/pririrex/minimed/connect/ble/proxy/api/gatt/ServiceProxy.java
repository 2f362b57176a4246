/*
 * Describes a GATT service by its UUID and type, holding characteristics looked up by UUID and a
 * list of included services.
 */
package com.pririrex.minimed.connect.ble.proxy.api.gatt;

import java.util.List;
import java.util.UUID;

public interface ServiceProxy {
    CharacteristicProxy getCharacteristic(UUID characteristicUuid);

    List<CharacteristicProxy> getCharacteristics();

    void addCharacteristic(CharacteristicProxy characteristic);

    boolean addIncludedService(ServiceProxy service);

    List<ServiceProxy> getIncludedServices();

    UUID getUuid();

    int getType();
}
