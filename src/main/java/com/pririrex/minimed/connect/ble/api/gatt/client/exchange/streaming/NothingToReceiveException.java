/*
 * GattStreamingError subtype with no detail of its own; told apart by type.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

public class NothingToReceiveException extends GattStreamingError {
    
    NothingToReceiveException() {
        super("");
    }
}
