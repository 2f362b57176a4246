package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateErrorCode;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateOpCode;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponseCode;

/**
 * Firmware Update Control Point exception, which indicates that error response was received.
 *
 * <p>See more details within {@link #getErrorCode()} and {@link #getResponseCode()}.</p>
 */
public class FirmwareUpdateControlPointError extends FirmwareUpdatePumpException {
    /**
     * Null when the response carries no response code; callers must not assume a value.
     */
    private final FirmwareUpdateResponseCode responseCode;
    private final FirmwareUpdateErrorCode errorCode;

    /**
     * Package-private, so only code in this package, such as the response transformer, raises this
     * error. The op code is used only in the message and is not kept.
     */
    FirmwareUpdateControlPointError(FirmwareUpdateOpCode opCode, FirmwareUpdateResponseCode responseCode, FirmwareUpdateErrorCode errorCode) {
        super("Received error response " + responseCode + ", error code " + errorCode + " for request " + opCode);
        this.responseCode = responseCode;
        this.errorCode = errorCode;
    }

    /** @see FirmwareUpdateResponseCode */
    public FirmwareUpdateResponseCode getResponseCode() {
        return responseCode;
    }

    /** @see FirmwareUpdateErrorCode */
    public FirmwareUpdateErrorCode getErrorCode() {
        return errorCode;
    }
}
