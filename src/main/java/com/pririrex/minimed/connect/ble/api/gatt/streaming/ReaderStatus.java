package com.pririrex.minimed.connect.ble.api.gatt.streaming;

import com.pririrex.minimed.gatts.GATT_STREAM_READER_STATUS_E;

/**
 * Status of the reading part of the underlying swig wrapped generated library.
 */
public enum ReaderStatus {

    /**
     * The received bytes correspond to an invalid message as per the parameters.
     */
    INVALID,

    /**
     * The reader is filling its internal buffer to complete its output.
     */
    IN_PROGRESS,

    /**
     * The received bytes contain all the elements to deliver the data.
     */
    SUCCEEDED,

    /**
     * An unrecovable condition occurred (invalid message, truncated content, interfacing, etc.).
     */
    FAILED;


    /**
     * Converts {@link GATT_STREAM_READER_STATUS_E} returned by the underlying swig wrapped C object
     * to {@link ReaderStatus} used by the {@link StreamReader}
     *
     * @param status swig enum status
     * @return converted status
     * @throws IllegalArgumentException if enum type is not handled
     */
    static ReaderStatus fromSwigEnum(GATT_STREAM_READER_STATUS_E status) {
        // One-to-one mapping from the native reader status. Identity comparison means a null
        // status matches no branch.
        if (status == GATT_STREAM_READER_STATUS_E.E_GATT_STREAM_READER_STATUS_INVALID) {
            return ReaderStatus.INVALID;
        }

        if (status == GATT_STREAM_READER_STATUS_E.E_GATT_STREAM_READER_STATUS_IN_PROGRESS) {
            return ReaderStatus.IN_PROGRESS;
        }

        if (status == GATT_STREAM_READER_STATUS_E.E_GATT_STREAM_READER_STATUS_SUCCEEDED) {
            return ReaderStatus.SUCCEEDED;
        }

        if (status == GATT_STREAM_READER_STATUS_E.E_GATT_STREAM_READER_STATUS_FAILED) {
            return ReaderStatus.FAILED;
        }

        // Null or any native status not listed above ends here instead of being guessed as a Java
        // constant.
        throw new IllegalArgumentException("Unsupported reader status: " + status);
    }

}
