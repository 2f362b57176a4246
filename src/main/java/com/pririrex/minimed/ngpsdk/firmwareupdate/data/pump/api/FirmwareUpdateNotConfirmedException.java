package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateErrorCode;

/**
 * Exception which occurs when the firmware update has been rejected by the Pump.
 */
public class FirmwareUpdateNotConfirmedException extends FirmwareUpdatePumpException {
    /**
     * Taken from the error code of an OPERATION_NOT_COMPLETED control point response and may be
     * null.
     */
    public final FirmwareUpdateErrorCode reason;

    public FirmwareUpdateNotConfirmedException(FirmwareUpdateErrorCode reason) {
        super("Firmware update rejected by Pump, reason: " + reason);
        this.reason = reason;
    }
}
