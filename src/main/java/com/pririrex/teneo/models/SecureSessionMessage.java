package com.pririrex.teneo.models;

/**
 * Opaque secure session payload exchanged between the device and the server.
 */
public class SecureSessionMessage {

    private final byte[] data;

    public SecureSessionMessage(byte[] data) {
        // The array is stored as given, without a copy, so later changes to it show through
        // getData.
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
