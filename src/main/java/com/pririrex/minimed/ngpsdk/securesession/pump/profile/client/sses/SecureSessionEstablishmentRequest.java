/*
 * Holds the single opcode a client sends in a secure session establishment request; two requests
 * are equal exactly when their opcodes are the same enum constant, and hashCode uses only that
 * opcode, so it agrees with equals.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import java.util.Objects;

/**
 * Secure session establishment request packet.
 *
 * @see SecureSessionEstablishmentExchange
 */
public class SecureSessionEstablishmentRequest {

    /**
     * The opCode to identify the expected operation
     */
    public final SseOpCode opCode;

    public SecureSessionEstablishmentRequest(SseOpCode value) {
        opCode = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requiring the exact same class means an instance of a subclass never equals a plain
        // request.
        if (o == null || getClass() != o.getClass()) return false;
        SecureSessionEstablishmentRequest that = (SecureSessionEstablishmentRequest) o;
        return opCode == that.opCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(opCode);
    }

    @Override
    public String toString() {
        return "SecureSessionEstablishmentRequest{" +
                "opCode=" + opCode +
                '}';
    }
}
