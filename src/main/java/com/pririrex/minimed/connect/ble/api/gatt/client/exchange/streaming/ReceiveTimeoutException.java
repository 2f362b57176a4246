/*
 * Package-private GattStreamingError subtype, distinguished from others only by its type.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

class ReceiveTimeoutException extends GattStreamingError {

    ReceiveTimeoutException() {
        super("");
    }
}
