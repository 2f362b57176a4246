package com.pririrex.minimed.connect.ble.proxy.api.gatt;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * Descriptor wrapper over native {@link android.bluetooth.BluetoothGattDescriptor BluetoothGattDescriptor}
 */

public class DescriptorProxyImpl implements DescriptorProxy {
    /**
     * Identity field; equals and hashCode use only the UUID.
     */
    private UUID uuid;
    private byte[] value;
    private int permissions;
    private CharacteristicProxy characteristic;

    /**
     * Creates descriptor proxy
     *
     * @param uuid        the UUID of this descriptor proxy
     *
     * @param permissions permissions required to access this descriptor proxy
     */
    public DescriptorProxyImpl(UUID uuid, int permissions) {
        this.uuid = uuid;
        this.permissions = permissions;
        // Starts with an empty array rather than null, so toString and readers get a length of 0.
        this.value = new byte[0];
    }

    /**
     * Returns the UUID of this descriptor proxy
     */
    @Override
    public UUID getUuid() {
        return uuid;
    }

    /**
     * Package-private; it is set only by CharacteristicProxyImpl.addDescriptor.
     */
    void setCharacteristic(CharacteristicProxy characteristic) {
        this.characteristic = characteristic;
    }

    /**
     * Set the locally stored value of this descriptor proxy
     */
    @Override
    public void setValue(byte[] value) {
        // Keeps the reference without copying it; getValue returns that same array.
        this.value = value;
    }

    /**
     * Get the locally stored value of this descriptor proxy
     */
    @Override
    public byte[] getValue() {
        return value;
    }

    /**
     * Returns the permissions for this descriptor
     */
    @Override
    public int getPermissions() {
        return permissions;
    }

    /**
     * Get characteristic that this descriptor belong to
     */
    @Override
    public CharacteristicProxy getCharacteristic() {
        return characteristic;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on the UUID alone, so descriptors with the same UUID under different
        // characteristics compare equal.
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DescriptorProxyImpl that = (DescriptorProxyImpl) o;
        return Objects.equals(uuid, that.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    @Override
    public String toString() {
        // Prints only the characteristic UUID, because the characteristic's toString lists its
        // descriptors and would recurse.
        return "BluetoothGattDescriptorProxyImpl" +
                "{uuid=" + uuid +
                ", value=" + Arrays.toString(value) +
                ", permissions=" + permissions +
                ", characteristic=" + ((null != characteristic) ? characteristic.getUuid() : "null") +
                '}';
    }
}
