package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

/**
 * Secure session establishment response packet.
 *
 * @see SecureSessionEstablishmentExchange
 */
public class SecureSessionEstablishmentResponse {

    /**
     * Only one pair of fields is filled, depending on the opcode: RESPONSE fills requestOpCode and
     * responseCode, GET_STATUS_RESPONSE fills status; the others stay null.
     */
    public final SseOpCode opCode;
    public final SseOpCode requestOpCode;
    public final SseResponseCode responseCode;
    public final SecureSessionStatus status;

    public SecureSessionEstablishmentResponse(SseOpCode opCode, SseOpCode requestOpCode, SseResponseCode responseCode, SecureSessionStatus status) {
        this.opCode = opCode;
        this.requestOpCode = requestOpCode;
        this.responseCode = responseCode;
        this.status = status;
    }

    @Override
    public String toString() {
        return "SecureSessionEstablishmentResponse{" +
                "opCode=" + opCode +
                ", requestOpCode=" + requestOpCode +
                ", responseCode=" + responseCode +
                ", status=" + status +
                '}';
    }

    /**
     * Builder for {@link SecureSessionEstablishmentResponse}.
     */
    public static class Builder {

        private final SseOpCode opCode;

        private SseResponseCode responseCode;
        private SseOpCode requestOpCode;

        private SecureSessionStatus status;

        /**
         * The opcode is fixed at construction because it decides which setter the parser calls.
         */
        public Builder(SseOpCode opCode) {
            this.opCode = opCode;
        }

        /**
         * Sets the fields present in the <i>status</i> response packet.
         *
         * @param status the secure session state of the pump
         */
        public Builder setStatus(SecureSessionStatus status) {
            this.status = status;
            return this;
        }

        /**
         * Sets the fields present in the <i>response</i> packet.
         *
         * @param requestOpCode the original request opcode which response we get
         * @param responseCode  describes the response
         */
        public Builder setResponse(SseOpCode requestOpCode, SseResponseCode responseCode) {
            this.requestOpCode = requestOpCode;
            this.responseCode = responseCode;
            return this;
        }

        /**
         * Invokes SecureSessionEstablishmentResponse constructor.
         */
        public SecureSessionEstablishmentResponse build() {
            // Fields never set stay null in the built response; build does not check that the
            // right ones were given.
            return new SecureSessionEstablishmentResponse(opCode, requestOpCode, responseCode, status);
        }
    }
}
