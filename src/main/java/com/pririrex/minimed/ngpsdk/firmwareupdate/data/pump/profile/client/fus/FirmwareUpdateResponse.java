package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import java.util.Objects;

/**
 * The Firmware Update Response.
 */
public class FirmwareUpdateResponse {

    public final FirmwareUpdateOpCode opCode;

    /**
     * The op code of the request this response answers, as read from the second byte of the
     * payload.
     */
    public final FirmwareUpdateOpCode requestOpCode;

    public final FirmwareUpdateResponseCode responseCode;

    public final FirmwareUpdateErrorCode errorCode;

    /**
     * Fields are final and set once here; no null check is made, so a builder without setResponse
     * yields null fields.
     */
    FirmwareUpdateResponse(FirmwareUpdateOpCode opCode, FirmwareUpdateOpCode requestOpCode, FirmwareUpdateResponseCode responseCode, FirmwareUpdateErrorCode errorCode) {
        this.opCode = opCode;
        this.requestOpCode = requestOpCode;
        this.responseCode = responseCode;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class comparison keeps a subclass instance from ever equalling a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FirmwareUpdateResponse that = (FirmwareUpdateResponse) o;
        // Reference equality is enough here because every field is an enum.
        return opCode == that.opCode && requestOpCode == that.requestOpCode && responseCode == that.responseCode && errorCode == that.errorCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(opCode, requestOpCode, responseCode, errorCode);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FirmwareUpdateResponse{");
        sb.append("opCode=").append(opCode);
        sb.append(", requestOpCode=").append(requestOpCode);
        sb.append(", responseCode=").append(responseCode);
        sb.append(", errorCode=").append(errorCode);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The Builder can be used to aggregate the different {@link FirmwareUpdateResponse} values and finalize the object
     * with {@link #build()}.
     */
    public static class Builder {

        /**
         * Fixed at construction; the other three fields stay null until setResponse is called.
         */
        private final FirmwareUpdateOpCode opCode;

        private FirmwareUpdateOpCode requestOpCode;

        private FirmwareUpdateResponseCode responseCode;

        private FirmwareUpdateErrorCode errorCode;

        public Builder(FirmwareUpdateOpCode opCode) {
            this.opCode = opCode;
        }

        /**
         * Sets the {@link FirmwareUpdateResponse} values.
         *
         * @param requestOpCode the Op Code of the request this Response answers
         * @param responseCode the Response Code
         * @param errorCode the Error Code
         *
         * @return the {@link Builder} to aggregate the different {@link FirmwareUpdateResponse} values
         */
        public Builder setResponse(FirmwareUpdateOpCode requestOpCode, FirmwareUpdateResponseCode responseCode,
            FirmwareUpdateErrorCode errorCode) {
            this.requestOpCode = requestOpCode;
            this.responseCode = responseCode;
            this.errorCode = errorCode;

            return this;
        }

        /**
         * Build the {@link FirmwareUpdateResponse} object.
         *
         * @return the {@link FirmwareUpdateResponse} object
         */
        public FirmwareUpdateResponse build() {
            return new FirmwareUpdateResponse(opCode, requestOpCode, responseCode, errorCode);
        }
    }

}
