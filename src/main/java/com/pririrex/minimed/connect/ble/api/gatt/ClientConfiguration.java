/*
 * Models the two flag bits of a client characteristic configuration descriptor value and converts
 * them to and from the two-byte little-endian form Android uses. Bit 0x01 means notifications and
 * bit 0x02 means indications; both come from the first byte of the BluetoothGattDescriptor enable
 * constants. Instances are immutable and compare by both flags, so a value parsed with fromBytes
 * can be checked against notificationsOnly, indicationsOnly or disabled.
 */
package com.pririrex.minimed.connect.ble.api.gatt;

import android.bluetooth.BluetoothGattDescriptor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

public class ClientConfiguration {
    private final boolean notificationEnabled;
    private final boolean indicationEnabled;

    public ClientConfiguration() {
        this(false, false);
    }

    public ClientConfiguration(boolean notificationEnabled, boolean indicationEnabled) {
        this.notificationEnabled = notificationEnabled;
        this.indicationEnabled = indicationEnabled;
    }

    /**
     * Reads the first two bytes as a little-endian short and ignores any further bytes; for
     * example, {0x03, 0x00} sets both flags to true. An array shorter than two bytes raises the
     * caught BufferUnderflowException and yields both flags false, while a null array reaches
     * ByteBuffer.wrap and throws NullPointerException.
     */
    public static ClientConfiguration fromBytes(byte[] value) {
        boolean isNotificationEnabled = false;
        boolean isIndicationEnabled = false;
        try {
            short config =
                    ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).getShort();
            isNotificationEnabled = (config & BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE[0]) != 0;
            isIndicationEnabled = (config & BluetoothGattDescriptor.ENABLE_INDICATION_VALUE[0]) != 0;
        } catch (BufferUnderflowException e) {
            // Do nothing
        }
        return new ClientConfiguration(isNotificationEnabled, isIndicationEnabled);
    }

    public static ClientConfiguration notificationsOnly() {
        return new ClientConfiguration(true, false);
    }

    public static ClientConfiguration indicationsOnly() {
        return new ClientConfiguration(false, true);
    }

    public static ClientConfiguration disabled() {
        return new ClientConfiguration(false, false);
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public boolean isIndicationEnabled() {
        return indicationEnabled;
    }

    public byte[] toBytes() {
        // With both flags set this gives 0x01 | 0x02 = 0x0003, written as {0x03, 0x00}, which
        // fromBytes reads back to an equal instance.
        short config = (short) ((notificationEnabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE[0] : 0)
                | (indicationEnabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE[0] : 0));
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(config).array();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means an instance of a subclass is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        ClientConfiguration that = (ClientConfiguration) o;
        return notificationEnabled == that.notificationEnabled &&
                indicationEnabled == that.indicationEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(notificationEnabled, indicationEnabled);
    }

    @Override
    public String toString() {
        return "ClientConfiguration{" +
                "isNotificationEnabled=" + notificationEnabled +
                ", isIndicationEnabled=" + indicationEnabled +
                '}';
    }
}
