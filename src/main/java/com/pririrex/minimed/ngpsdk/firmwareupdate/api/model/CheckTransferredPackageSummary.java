package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model;

/**
 * Summary of the check of a package transferred to the pump.
 */
public enum CheckTransferredPackageSummary {
    /** The package is on the pump and can be installed. */
    READY_TO_INSTALL,
    /** The package must be transferred again. */
    DOWNLOAD_AGAIN,
    /** The update was revoked; nothing is to be installed. */
    UPDATE_REVOKED;

    /**
     * True for READY_TO_INSTALL only; DOWNLOAD_AGAIN and UPDATE_REVOKED both return false.
     */
    public boolean isFirmwareUpdateDownloadedAndReadyToInstall() {
        return this == READY_TO_INSTALL;
    }
}
