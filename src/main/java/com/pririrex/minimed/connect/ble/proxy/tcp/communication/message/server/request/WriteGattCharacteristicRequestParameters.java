/*
 * Read-only parameters of a characteristic write request: the device, the request id, the
 * characteristic, two flags, the offset and the value text. The class never assigns its fields, so
 * a default-constructed instance has all seven null. Equality and hashing use all seven fields,
 * and toString prints them in declaration order, with the value in quotes.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;

import java.util.Objects;

public class WriteGattCharacteristicRequestParameters {

    private BluetoothDeviceModel device;
    private Integer requestId;
    private BluetoothGattCharacteristicModel characteristic;
    /**
     * Both flags are boxed Booleans. A test such as if (getResponseNeeded()) throws
     * NullPointerException when the field is null, so callers needing a default must check for
     * null first.
     */
    private Boolean preparedWrite;
    private Boolean responseNeeded;
    private Integer offset;
    /**
     * Plain text that equals and hashCode compare exactly. The class does not parse or decode it.
     */
    private String value;

    public BluetoothDeviceModel getDevice() {
        return device;
    }

    public Integer getRequestId() {
        return requestId;
    }

    public BluetoothGattCharacteristicModel getCharacteristic() {
        return characteristic;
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
        WriteGattCharacteristicRequestParameters that = (WriteGattCharacteristicRequestParameters) o;
        // All seven fields must match, so the same write at a different offset or with a different
        // value is a different request.
        return Objects.equals(device, that.device) &&
                Objects.equals(requestId, that.requestId) &&
                Objects.equals(characteristic, that.characteristic) &&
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
        // Seven null fields give 31^7 = 27512614111, which overflows int and wraps to 1742810335.
        // The overflow is harmless because only consistency with equals matters.
        return Objects.hash(device, requestId, characteristic, preparedWrite, responseNeeded, offset, value);
    }

    @Override
    public String toString() {
        // A null value prints as value='null', which looks the same as the text "null".
        return "WriteGattCharacteristicRequestParameters{" +
                "device=" + device +
                ", requestId=" + requestId +
                ", characteristic=" + characteristic +
                ", preparedWrite=" + preparedWrite +
                ", responseNeeded=" + responseNeeded +
                ", offset=" + offset +
                ", value='" + value + '\'' +
                '}';
    }

}
