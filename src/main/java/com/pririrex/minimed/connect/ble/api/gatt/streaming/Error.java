package com.pririrex.minimed.connect.ble.api.gatt.streaming;

import com.pririrex.minimed.gatts.GATT_STREAM_ERROR_E;

/**
 * Error codes shared by the reader and the writer, each mirroring one value of the native stream
 * error enum. Keep this list and fromSwigEnum in step whenever a native value is added.
 */
public enum Error {

        /**
         * Invalid error.
         */
        INVALID,

        /**
         * No error.
         */
        NO_ERROR,

        /**
         * The parameters are invalid.
         */
        ERROR_PARAMETERS_INVALID,

        /**
         * The capacity is not supported.
         */
        ERROR_MESSAGE_CAPACITY_NOT_SUPPORTED,

        /**
         * The message is invalid.
         */
        ERROR_MESSAGE_INVALID,

        /**
         * The capacity is not sufficient to sustain the received data.
         */
        ERROR_TRUNCATED,

        /**
         * The state is not applicable to accept the input.
         */
        ERROR_PAUSED,

        /**
         * The data used to resume the reader is corrupted.
         */
        ERROR_RESUMED_STATE_CORRUPTED,

        /**
         * The input used to resume the reader is corrupted.
         */
        ERROR_RESUMED_INPUT_CORRUPTED;


        /**
         * Converts {@link GATT_STREAM_ERROR_E} returned by the underlying swig wrapped C object
         * to {@link Error} used by the {@link StreamReader} and the {@link StreamWriter}
         *
         * @param error swig enum
         * @return converted error
         * @throws IllegalArgumentException if enum type is not handled
         */
        static Error fromSwigEnum(GATT_STREAM_ERROR_E error) {
            // Each native value maps to exactly one constant here. Checks use identity comparison,
            // so a null argument falls through every branch to the exception below.
            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_INVALID) {
                return Error.INVALID;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_NONE) {
                return Error.NO_ERROR;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_PARAMETERS_INVALID) {
                return Error.ERROR_PARAMETERS_INVALID;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_MESSAGE_CAPACITY_NOT_SUPPORTED) {
                return Error.ERROR_MESSAGE_CAPACITY_NOT_SUPPORTED;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_MESSAGE_INVALID) {
                return Error.ERROR_MESSAGE_INVALID;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_TRUNCATED) {
                return Error.ERROR_TRUNCATED;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_PAUSED) {
                return Error.ERROR_PAUSED;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_RESUMED_STATE_CORRUPTED) {
                return Error.ERROR_RESUMED_STATE_CORRUPTED;
            }

            if (error == GATT_STREAM_ERROR_E.E_GATT_STREAM_ERROR_RESUMED_INPUT_CORRUPTED) {
                return Error.ERROR_RESUMED_INPUT_CORRUPTED;
            }

            // Unknown or null native values fail loudly rather than mapping to INVALID, so a newly
            // added native code surfaces at once. The message says writer although readers call
            // this too.
            throw new IllegalArgumentException("Unsupported writer error: " + error);
        }
    }
