/*
 * Server-side GATT value accessor typed Void, byte[], byte[], built by ServerOperationFactory.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake2;

import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

public interface ServerOperation extends GattValueAccessor<Void, byte[], byte[]> {}
