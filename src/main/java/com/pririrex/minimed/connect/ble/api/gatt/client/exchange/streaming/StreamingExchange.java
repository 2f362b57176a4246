/*
 * Fixes GattOperations' type arguments to Void and byte arrays for use by StreamingChannel.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;

public interface StreamingExchange extends GattOperations<Void, byte[], byte[]> {

}
