/*
 * An immutable request for the NOS port that pairs a NosPortOpCode with ModeSettings. Equality and
 * hashing use both fields, so two requests with the same op code and equal settings can replace
 * each other as map keys or in sets.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model;

import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ModeSettings;

import java.util.Objects;

/**
 * Request sent to the NOS port.
 */
public class NosPortRequest {
    private final NosPortOpCode opCode;
    /**
     * This can be null: Objects.equals, Objects.hash and string concatenation all accept null, so
     * equals, hashCode and toString still work.
     */
    private final ModeSettings connectionParams;

    public NosPortRequest(NosPortOpCode opCode,
                          ModeSettings connectionParams) {
        this.opCode = opCode;
        this.connectionParams = connectionParams;
    }

    public NosPortOpCode getOpCode() {
        return opCode;
    }

    public ModeSettings getConnectionParams() {
        return connectionParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The test compares getClass() rather than using instanceof, so an instance of a subclass
        // never equals a plain NosPortRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NosPortRequest that = (NosPortRequest) o;
        // Enum constants are singletons, so == is enough for the op code.
        return opCode == that.opCode &&
                Objects.equals(connectionParams, that.connectionParams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(opCode, connectionParams);
    }

    @Override
    public String toString() {
        return "NosPortRequest{" +
                "opCode=" + opCode +
                ", connectionParams=" + connectionParams +
                '}';
    }
}
