/*
 * Read-only parameters of a characteristic read request: the device, the request id, the offset
 * and the characteristic. No code in the class assigns the fields, so a default-constructed
 * instance returns null from every getter. Equality and hashing cover all four fields in the same
 * order.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;

import java.util.Objects;

public class ReadGattCharacteristicRequestParameters {

    private BluetoothDeviceModel device;
    /**
     * The id and the offset are boxed Integers, so they may be null. Unboxing them to int, for
     * example in arithmetic on getOffset(), throws NullPointerException when they are absent.
     */
    private Integer requestId;
    private Integer offset;
    private BluetoothGattCharacteristicModel characteristic;

    public BluetoothDeviceModel getDevice() {
        return device;
    }

    public Integer getRequestId() {
        return requestId;
    }

    public Integer getOffset() {
        return offset;
    }

    public BluetoothGattCharacteristicModel getCharacteristic() {
        return characteristic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReadGattCharacteristicRequestParameters that = (ReadGattCharacteristicRequestParameters) o;
        // Two requests count as equal only if the id and the offset match as well as the device
        // and the characteristic. A repeated read at the same offset with a different id is
        // therefore a different value.
        return Objects.equals(device, that.device) &&
                Objects.equals(requestId, that.requestId) &&
                Objects.equals(offset, that.offset) &&
                Objects.equals(characteristic, that.characteristic);
    }

    @Override
    public int hashCode() {
        // Four null fields give 31^4 = 923521.
        return Objects.hash(device, requestId, offset, characteristic);
    }

    @Override
    public String toString() {
        return "ReadGattCharacteristicRequestParameters{" +
                "device=" + device +
                ", requestId=" + requestId +
                ", offset=" + offset +
                ", characteristic=" + characteristic +
                '}';
    }

}
