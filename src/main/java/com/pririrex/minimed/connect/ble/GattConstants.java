/*
 * Turns the integer codes that Android's Bluetooth GATT callbacks report into the names of their
 * platform constants, for log lines. Both methods switch over the platform constants and never
 * throw. A code that no case lists falls to a default that keeps the raw number in the text, so
 * the value is not lost from the log.
 */
package com.pririrex.minimed.connect.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

/**
 * Readable names of GATT status codes and connection states, for log output.
 */
public final class GattConstants {

    /**
     * Private so that no instance is made; only the static methods are used.
     */
    private GattConstants() {
    }

    /**
     * GATT_SUCCESS is 0, so a status of 0 returns "GATT_SUCCESS".
     */
    public static String statusToString(int status) {
        switch (status) {
            case BluetoothGatt.GATT_SUCCESS:
                return "GATT_SUCCESS";
            case BluetoothGatt.GATT_READ_NOT_PERMITTED:
                return "GATT_READ_NOT_PERMITTED";
            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED:
                return "GATT_WRITE_NOT_PERMITTED";
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION:
                return "GATT_INSUFFICIENT_AUTHENTICATION";
            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED:
                return "GATT_REQUEST_NOT_SUPPORTED";
            case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION:
                return "GATT_INSUFFICIENT_ENCRYPTION";
            case BluetoothGatt.GATT_INVALID_OFFSET:
                return "GATT_INVALID_OFFSET";
            case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH:
                return "GATT_INVALID_ATTRIBUTE_LENGTH";
            case BluetoothGatt.GATT_CONNECTION_CONGESTED:
                return "GATT_CONNECTION_CONGESTED";
            case BluetoothGatt.GATT_FAILURE:
                return "GATT_FAILURE";
            // Any status without a case ends here; for example, 200 gives "GATT_STATUS_200".
            default:
                return "GATT_STATUS_" + status;
        }
    }

    /**
     * Maps a BluetoothProfile connection state. A state with no case keeps its number; for
     * example, 7 gives "STATE_7".
     */
    public static String connectionStateToString(int state) {
        switch (state) {
            case BluetoothProfile.STATE_DISCONNECTED:
                return "STATE_DISCONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "STATE_CONNECTING";
            case BluetoothProfile.STATE_CONNECTED:
                return "STATE_CONNECTED";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "STATE_DISCONNECTING";
            default:
                return "STATE_" + state;
        }
    }
}
