package com.pririrex.minimed.connect.ble.proxy.api.gatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Data wrapper over native {@link android.bluetooth.BluetoothGattCharacteristic BluetoothGattCharacteristic}
 */
public class CharacteristicProxyImpl implements CharacteristicProxy {
    /**
     * Identity field; equals and hashCode use only the UUID.
     */
    private UUID uuid;
    private byte[] value;
    private int permissions;
    private int properties;
    private int writeType;
    private List<DescriptorProxy> descriptors;
    private ServiceProxy service;

    /**
     * Creates wrapper of native characteristic
     *
     * @param uuid the UUID of this characteristic
     *
     * @param properties properties of this characteristic
     *
     * @param permissions permissions for this characteristic
     */
    public CharacteristicProxyImpl(UUID uuid, int properties, int permissions) {
        // This constructor starts with an empty value and an empty mutable descriptor list, while
        // writeType stays 0 and service stays null.
        this.uuid = uuid;
        this.properties = properties;
        this.permissions = permissions;
        this.value = new byte[0];
        this.descriptors = new ArrayList<>();
    }

    /**
     * Stores the given value, list and service as they are, so the caller's list becomes this
     * object's descriptor list.
     */
    public CharacteristicProxyImpl(UUID uuid, byte[] value, int permissions, int properties, int writeType,
                            List<DescriptorProxy> descriptors, ServiceProxy service) {
        this.uuid = uuid;
        this.value = value;
        this.permissions = permissions;
        this.properties = properties;
        this.writeType = writeType;
        this.descriptors = descriptors;
        this.service = service;
    }

    /**
     * Returns the descriptor with the given UUID or null if not found.
     *
     * @param uuid UUID of the descriptor
     * @return matching descriptor or null if not found
     */
    @Override
    public DescriptorProxy getDescriptor(UUID uuid) {
        // Returns the first descriptor whose UUID matches, or null; a null item UUID would throw
        // here.
        DescriptorProxy descriptor = null;
        for (DescriptorProxy item : descriptors) {
            if (item.getUuid().equals(uuid)) {
                descriptor = item;
                break;
            }
        }

        return descriptor;
    }

    /**
     * Returns the UUID of this characteristic
     *
     * @return UUID of this characteristic
     */
    @Override
    public UUID getUuid() {
        return uuid;
    }

    /**
     * Set write type of characteristic
     *
     * @param writeType write type of this characteristic
     */
    @Override
    public void setWriteType(int writeType) {
        this.writeType = writeType;
    }

    /**
     * Adds a descriptor to this characteristic
     *
     * @param descriptor descriptor to be added to this characteristic
     */
    @Override
    public void addDescriptor(DescriptorProxy descriptor) {
        ((DescriptorProxyImpl) descriptor).setCharacteristic(this);
        // The cast requires DescriptorProxyImpl, and any other implementation throws
        // ClassCastException. The back-reference is set before the descriptor is added to the
        // list.
        descriptors.add(descriptor);
    }

    /**
     * Set service to which this characteristic belong
     *
     * @param service target of this characteristic
     */
    void setService(ServiceProxy service) {
        // Package-private so that only ServiceProxyImpl.addCharacteristic sets the owner.
        this.service = service;
    }

    /**
     * Set value for characteristic
     *
     * @param value value to set for this characteristic
     */
    @Override
    public void setValue(byte[] value) {
        // Keeps the array reference without copying it, so later changes by the caller show
        // through.
        this.value = value;
    }

    /**
     * Get permission for characteristic
     *
     * @return permissions of this characteristic
     */
    @Override
    public int getPermissions() {
        return permissions;
    }

    /**
     * Get properties for characteristic
     *
     * @return properties of this characteristic
     */
    @Override
    public int getProperties() {
        return properties;
    }

    /**
     * Get write type of characteristic
     *
     * @return write type of this characteristic
     */
    @Override
    public int getWriteType() {
        return writeType;
    }

    /**
     * Get value for characteristic
     *
     * @return value of this characteristic
     */
    @Override
    public byte[] getValue() {
        // Returns the internal array itself, so callers can change it in place.
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Two characteristics are equal when their UUIDs match, even if their values, properties
        // or services differ.
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CharacteristicProxyImpl that = (CharacteristicProxyImpl) o;
        return Objects.equals(uuid, that.uuid);
    }

    @Override
    public List<DescriptorProxy> getDescriptors() {
        // Returns the live list, so changes made through it bypass addDescriptor and leave the
        // back-reference unset.
        return descriptors;
    }

    @Override
    public ServiceProxy getService() {
        return service;
    }

    @Override
    public int hashCode() {
        // Uses the UUID only, to stay consistent with equals.
        return Objects.hash(uuid);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints only the service UUID, because printing the whole service would list its
        // characteristics again and loop back here.
        builder.append("BluetoothGattCharacteristicProxyImpl")
                .append("{uuid=").append(uuid)
                .append(", value=").append(Arrays.toString(value))
                .append(", permissions=").append(permissions)
                .append(", properties=").append(properties)
                .append(", writeType=").append(writeType)
                .append(", descriptors=").append(descriptors)
                .append(", service=").append((null != service) ? service.getUuid() : "null")
                .append('}');

        return builder.toString();
    }
}
