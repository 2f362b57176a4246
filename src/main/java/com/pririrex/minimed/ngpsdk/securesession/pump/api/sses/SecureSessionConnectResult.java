/*
 * Immutable pairing of a secure session status with the bytes returned when a session is accepted;
 * the array is copied both when stored and when read, so no caller can change the stored bytes.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionStatus;

import java.util.Arrays;

public class SecureSessionConnectResult {

    private final SecureSessionStatus status;
    private final byte[] data;

    public SecureSessionConnectResult(SecureSessionStatus status, byte[] data) {
        this.status = status;
        // Reads data.length, so a null array throws NullPointerException here instead of being
        // stored.
        this.data = Arrays.copyOf(data, data.length);
    }

    public SecureSessionStatus getStatus() {
        return status;
    }

    public byte[] getData() {
        return Arrays.copyOf(data, data.length);
    }

    @Override
    public String toString() {
        return "SecureSessionConnectResult{" +
                "status=" + status +
                ", data=" + BleFormatter.describeLength(data) +
                '}';
    }

}
