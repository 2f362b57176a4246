/*
 * Read-only parameters of a descriptor write request, with the same field layout as the
 * characteristic write parameters but holding a descriptor. The fields are never assigned in the
 * class, so default instances return null everywhere. Equals, hashCode and toString each cover all
 * seven fields.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattDescriptorModel;

import java.util.Objects;

public class WriteGattDescriptorRequestParameters {

    private BluetoothDeviceModel device;
    private Integer requestId;
    private BluetoothGattDescriptorModel descriptor;
    /**
     * The boxed Boolean flags may be null. Unboxing them directly in a condition throws
     * NullPointerException.
     */
    private Boolean preparedWrite;
    private Boolean responseNeeded;
    private Integer offset;
    private String value;

    public BluetoothDeviceModel getDevice() {
        return device;
    }

    public Integer getRequestId() {
        return requestId;
    }

    public BluetoothGattDescriptorModel getDescriptor() {
        return descriptor;
    }

    public Boolean getPreparedWrite() {
        return preparedWrite;
    }

    public Boolean getResponseNeeded() {
        return responseNeeded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WriteGattDescriptorRequestParameters that = (WriteGattDescriptorRequestParameters) o;
        // Null-safe comparison of all seven fields; differing only in the offset or the value
        // makes two instances unequal.
        return Objects.equals(device, that.device) &&
                Objects.equals(requestId, that.requestId) &&
                Objects.equals(descriptor, that.descriptor) &&
                Objects.equals(preparedWrite, that.preparedWrite) &&
                Objects.equals(responseNeeded, that.responseNeeded) &&
                Objects.equals(offset, that.offset) &&
                Objects.equals(value, that.value);
    }

    public Integer getOffset() {
        return offset;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // With all seven fields null, 31^7 wraps past the int range, from 27512614111 to
        // 1742810335.
        return Objects.hash(device, requestId, descriptor, preparedWrite, responseNeeded, offset, value);
    }

    @Override
    public String toString() {
        // The value is wrapped in single quotes, so a null value shows as 'null', which looks the
        // same as the text "null".
        return "WriteGattDescriptorRequestParameters{" +
                "device=" + device +
                ", requestId=" + requestId +
                ", descriptor=" + descriptor +
                ", preparedWrite=" + preparedWrite +
                ", responseNeeded=" + responseNeeded +
                ", offset=" + offset +
                ", value='" + value + '\'' +
                '}';
    }

}
