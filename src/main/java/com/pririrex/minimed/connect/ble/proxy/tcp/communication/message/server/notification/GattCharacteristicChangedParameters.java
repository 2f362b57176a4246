/*
 * Payload of a characteristic-changed notification: the device, the characteristic and a confirm
 * flag. The constructor sets all three, and no setter exists.
 * NotifyGattCharacteristicChangedMessage in this package carries it as its parameters, and
 * equality, hashing and toString all cover the same three fields.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.notification;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;

import java.util.Objects;

public class GattCharacteristicChangedParameters {

    private BluetoothDeviceModel device;
    private CharacteristicProxy characteristic;
    /**
     * A boxed Boolean, so it can be true, false or null. Unboxing a null value into a boolean
     * throws NullPointerException.
     */
    private Boolean confirm;

    public GattCharacteristicChangedParameters(BluetoothDeviceModel device, CharacteristicProxy characteristic, Boolean confirm) {
        this.device = device;
        this.characteristic = characteristic;
        this.confirm = confirm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GattCharacteristicChangedParameters that = (GattCharacteristicChangedParameters) o;
        // Objects.equals makes two null fields count as equal. Equality of characteristic rests on
        // CharacteristicProxy's own equals.
        return Objects.equals(device, that.device) &&
                Objects.equals(characteristic, that.characteristic) &&
                Objects.equals(confirm, that.confirm);
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is 29791 (1 folded through 31*acc three times).
        // This keeps it consistent with equals, which treats such instances as equal.
        return Objects.hash(device, characteristic, confirm);
    }

    @Override
    public String toString() {
        return "GattCharacteristicChangedParameters{" +
                "device=" + device +
                ", characteristic=" + characteristic +
                ", confirm=" + confirm +
                '}';
    }

}
