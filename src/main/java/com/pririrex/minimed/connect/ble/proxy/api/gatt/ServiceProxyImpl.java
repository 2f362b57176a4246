package com.pririrex.minimed.connect.ble.proxy.api.gatt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Mutable service container; equality covers every field, including its lists.
 */
public class ServiceProxyImpl implements ServiceProxy {
    private final UUID uuid;
    private final int serviceType;
    private final List<CharacteristicProxy> characteristics;
    private final List<ServiceProxy> includedServices;

    /**
     * Create proxy of native service {@link android.bluetooth.BluetoothGattService BluetoothGattService}
     *
     * @param serviceUuid UUID of service
     *
     * @param serviceType type of service
     */
    public ServiceProxyImpl(UUID serviceUuid, int serviceType) {
        // Both lists start empty and final, so they are never null.
        this.uuid = serviceUuid;
        this.serviceType = serviceType;
        this.characteristics = new ArrayList<>();
        this.includedServices = new ArrayList<>();
    }

    /**
     * Get characteristic which matches provided UUID
     *
     * @param characteristicUuid uuid of needed characteristic
     * @return Gatt characteristic according to provided UUID
     */
    @Override
    public CharacteristicProxy getCharacteristic(
            UUID characteristicUuid) {
        CharacteristicProxy characteristic = null;
        for (CharacteristicProxy item : characteristics) {
            // Called on the argument, so a null characteristicUuid throws NullPointerException,
            // while a characteristic with a null UUID simply does not match.
            if (characteristicUuid.equals(item.getUuid())) {
                characteristic = item;
                break;
            }
        }

        return characteristic;
    }

    /**
     * Get characteristics of service
     *
     * @return list of characteristic of this service
     */
    @Override
    public List<CharacteristicProxy> getCharacteristics() {
        return characteristics;
    }

    /**
     * Adds a characteristic to this service
     *
     * @param characteristic characteristic to be added to the service
     */
    @Override
    public void addCharacteristic(
            CharacteristicProxy characteristic) {
        ((CharacteristicProxyImpl) characteristic)
                .setService(this);
        // The cast requires CharacteristicProxyImpl; the owner is set before the characteristic is
        // added to the list.
        characteristics.add(characteristic);
    }

    /**
     * Add included service to service
     *
     * @param service service that should be added to service
     * @return true always
     */
    @Override
    public boolean addIncludedService(ServiceProxy service) {
        // Duplicates are not checked, so the same service can be included twice.
        includedServices.add(service);
        return true;
    }

    /**
     * Get included services
     *
     * @return list of included services
     */
    @Override
    public List<ServiceProxy> getIncludedServices() {
        return includedServices;
    }

    /**
     * Get UUID of service
     *
     * @return uuid of this service
     */
    @Override
    public UUID getUuid() {
        return uuid;
    }

    /**
     * Get type of this service
     *
     * @return type of this service
     */
    @Override
    public int getType() {
        return serviceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceProxyImpl that = (ServiceProxyImpl) o;
        // Equality compares the lists too, so adding a characteristic changes both equals and
        // hashCode; do not change a service while it is a key in a hash set or map.
        return serviceType == that.serviceType &&
                Objects.equals(uuid, that.uuid) &&
                Objects.equals(characteristics, that.characteristics) &&
                Objects.equals(includedServices, that.includedServices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, serviceType, characteristics, includedServices);
    }

    @Override
    public String toString() {
        // Prints characteristics in full; they print only this service's UUID, which prevents a
        // loop.
        return "BluetoothGattServiceProxyImpl" +
                "{uuid=" + uuid +
                ", serviceType=" + serviceType +
                ", characteristics=" + characteristics +
                ", services=" + includedServices +
                '}';
    }
}
