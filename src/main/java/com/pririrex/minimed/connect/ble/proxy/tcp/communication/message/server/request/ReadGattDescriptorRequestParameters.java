/*
 * Read-only parameters of a descriptor read request: the device, the request id, the offset and
 * the descriptor. The fields have no setter or declared constructor, so default-constructed
 * instances hold nulls. Equals, hashCode and toString all use the same four fields.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattDescriptorModel;

import java.util.Objects;

public class ReadGattDescriptorRequestParameters {

    private BluetoothDeviceModel device;
    private Integer requestId;
    /**
     * A boxed Integer that may be null. Callers that unbox it to int must check for null first, or
     * they get a NullPointerException.
     */
    private Integer offset;
    private BluetoothGattDescriptorModel descriptor;

    public BluetoothDeviceModel getDevice() {
        return device;
    }

    public Integer getRequestId() {
        return requestId;
    }

    public Integer getOffset() {
        return offset;
    }

    public BluetoothGattDescriptorModel getDescriptor() {
        return descriptor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReadGattDescriptorRequestParameters that = (ReadGattDescriptorRequestParameters) o;
        // Null-safe field comparison; requests that differ only in requestId are not equal.
        return Objects.equals(device, that.device) &&
                Objects.equals(requestId, that.requestId) &&
                Objects.equals(offset, that.offset) &&
                Objects.equals(descriptor, that.descriptor);
    }

    @Override
    public int hashCode() {
        // With every field null the hash is 31^4 = 923521.
        return Objects.hash(device, requestId, offset, descriptor);
    }

    @Override
    public String toString() {
        return "ReadGattDescriptorRequestParameters{" +
                "device=" + device +
                ", requestId=" + requestId +
                ", offset=" + offset +
                ", descriptor=" + descriptor +
                '}';
    }

}
