package com.pririrex.minimed.ngpsdk.firmwareupdate.api;

/**
 * Controls the firmware update engine.
 */
public interface FirmwareUpdateControl extends FirmwareUpdateObservables {

    /** Stops the running operation and returns the engine to IDLE. */
    void close();

    /** Sets the engine to IDLE. */
    void initialize();
}
