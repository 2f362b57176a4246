package com.pririrex.minimed.connect.ble.api.gatt.streaming;

import com.pririrex.minimed.gatts.GATT_STREAM_WRITER_STATUS_E;

/**
 * Status of the writing part of the underlying swig wrapped generated library.
 */
public enum WriterStatus {

    /**
     * The internal representation doesn't allow to continue.
     */
    INVALID,

    /**
     * The messages have been delivered always upon demand: inputs are expected.
     */
    NEEDS_INPUT,

    /**
     * The writer has no input to process and is waiting for incoming messages to know whether they
     * have been delivered.
     */
    IN_PROGRESS,

    /**
     * All the input have been processed and acknowledged.
     */
    SUCCEEDED,

    /**
     * An issue occurred while writing.
     */
    FAILED;


    /**
         * Converts {@link GATT_STREAM_WRITER_STATUS_E} returned by the underlying swig wrapped C object
         * to {@link WriterStatus} used by the {@link StreamWriter}
         *
         * @param status swig enum status
         * @return converted status
         * @throws IllegalArgumentException if enum type is not handled
         */
        static WriterStatus fromSwigEnum(GATT_STREAM_WRITER_STATUS_E status) {
            // One-to-one mapping from the native writer status. A null status reaches the
            // exception below.
            if (status == GATT_STREAM_WRITER_STATUS_E.E_GATT_STREAM_WRITER_STATUS_INVALID) {
                return WriterStatus.INVALID;
            }

            if (status == GATT_STREAM_WRITER_STATUS_E.E_GATT_STREAM_WRITER_STATUS_NEEDS_INPUT) {
                return WriterStatus.NEEDS_INPUT;
            }

            if (status == GATT_STREAM_WRITER_STATUS_E.E_GATT_STREAM_WRITER_STATUS_IN_PROGRESS) {
                return WriterStatus.IN_PROGRESS;
            }

            if (status == GATT_STREAM_WRITER_STATUS_E.E_GATT_STREAM_WRITER_STATUS_SUCCEEDED) {
                return WriterStatus.SUCCEEDED;
            }

            if (status == GATT_STREAM_WRITER_STATUS_E.E_GATT_STREAM_WRITER_STATUS_FAILED) {
                return WriterStatus.FAILED;
            }

            // Unmapped native statuses throw rather than defaulting, so the enums must grow
            // together.
            throw new IllegalArgumentException("Unsupported writer status: " + status);
        }

    }
