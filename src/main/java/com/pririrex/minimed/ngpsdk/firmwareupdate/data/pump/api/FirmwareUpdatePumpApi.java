package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * API to interact with Firmware Update Service on a pump side.
 */
public interface FirmwareUpdatePumpApi {
    /**
     * Connects to the Pump.
     *
     * @return completes when the connection has been established
     */
    Completable reset();

    /**
     * Download new Firmware Image to a Pump.
     *
     * @param payloadSource - Firmware Image content
     * @return stream of download progress events
     */
    io.reactivex.Flowable<PumpFirmwareEvent> download(byte[] payloadSource);

    /**
     * Requests the firmware update status of the Pump.
     *
     * @return raw status payload received from the Pump
     */
    Single<byte[]> getStatus();

    /**
     * Confirm Firmware install
     *
     * @return {@link ConfirmUpdateStage#REQUESTED} once the request is sent and
     * {@link ConfirmUpdateStage#CONFIRMED} once the response is received
     */
    io.reactivex.Flowable<ConfirmUpdateStage> confirm();

    /**
     * Send a cancel command to Pump.
     *
     * @return completes when the cancel request has been executed
     */
    Completable cancel();
}
