/*
 * Parameters of a reply to a write or read request: the device, the request id, a status, the
 * offset and the value text. It has the same device, requestId, offset and value fields as the
 * request parameter classes. The constructor sets all five, and equality, hashing and toString
 * cover each of them.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

import java.util.Objects;

public class WriteReadResponseParameters {

    private BluetoothDeviceModel device;
    private Integer requestId;
    private GattStatusModel status;
    private Integer offset;
    private String value;

    /**
     * Takes every argument as is, nulls included; the boxed requestId and offset may therefore be
     * null.
     */
    public WriteReadResponseParameters(BluetoothDeviceModel device, Integer requestId, GattStatusModel status, Integer offset, String value) {
        this.device = device;
        this.requestId = requestId;
        this.status = status;
        this.offset = offset;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WriteReadResponseParameters that = (WriteReadResponseParameters) o;
        // All five fields must match null-safely, so replies that differ only in status or value
        // are unequal.
        return Objects.equals(device, that.device) &&
                Objects.equals(requestId, that.requestId) &&
                Objects.equals(status, that.status) &&
                Objects.equals(offset, that.offset) &&
                Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Five null fields hash to 31^5 = 28629151.
        return Objects.hash(device, requestId, status, offset, value);
    }

    @Override
    public String toString() {
        // A null value prints as value='null', which looks the same as the text "null".
        return "WriteReadResponseParameters{" +
                "device=" + device +
                ", requestId=" + requestId +
                ", status=" + status +
                ", offset=" + offset +
                ", value='" + value + '\'' +
                '}';
    }

}
