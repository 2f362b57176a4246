package com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.gatt;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.adjust.TimeAdjustment;

/**
 * GATT operations this service will work with.
 */
public interface TimeReadCallback extends GattOperations<TimeAdjustment, Void, TimeAdjustment> {

}
