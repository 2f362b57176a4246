package com.pririrex.minimed.connect.ble.api.gatt.server;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxyImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A representation of GATT service that registers itself with a {@link GattServerProxy}.
 */
public class BleGattServerService {

    /**
     * The service registers itself with this server on construction.
     */
    private final GattServerProxy server;
    private final ServiceType type;
    private final UUID uuid;
    private final List<BleGattServerCharacteristic> characteristics = new ArrayList<BleGattServerCharacteristic>();
    private final List<BleGattServerService> includedServices = new ArrayList<BleGattServerService>();

    /**
     * Defines the type of GATT service.
     */
    public enum ServiceType {
        /**
         * apiValue is the service type code passed on to the proxy service.
         */
        PRIMARY(0x00),
        SECONDARY(0x01);

        ServiceType(int apiValue) {
            this.apiValue = apiValue;
        }

        final int apiValue;
    }

    /**
     * Creates an instance of BleGattServerService.
     *
     * @param server    GATT server instance
     * @param type      type of the service
     * @param uuid      UUID of the service
     * @param includedServices services included in this service
     * @param characteristics characteristic belonging to this service
     */
    public BleGattServerService(GattServerProxy server, ServiceType type, String uuid, List<BleGattServerService> includedServices, List<BleGattServerCharacteristic> characteristics) {
        this.server = server;
        this.type = type;
        // Throws IllegalArgumentException for a malformed UUID string, before the service is
        // registered.
        this.uuid = UUID.fromString(uuid);
        this.includedServices.addAll(includedServices);
        this.characteristics.addAll(characteristics);
        // Registers itself during construction, so the server holds a reference before any
        // subclass constructor finishes.
        server.addService(this);
    }

    public ServiceType getType() {
        return type;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Included services are built recursively, so a service that includes itself, directly or
     * through others, recurses without end.
     */
    ServiceProxy buildProxyService() {

        ServiceProxy serviceProxy =
            new ServiceProxyImpl(getUuid(), getType().apiValue);

        for (BleGattServerService service: includedServices) {
            serviceProxy.addIncludedService(service.buildProxyService());
        }
        for (BleGattServerCharacteristic characteristic: characteristics) {
            serviceProxy.addCharacteristic(characteristic.createCharacteristic());
        }

        return serviceProxy;
    }

}
