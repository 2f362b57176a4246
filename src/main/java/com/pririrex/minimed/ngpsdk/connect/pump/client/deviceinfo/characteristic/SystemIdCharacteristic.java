/*
 * GATT handle whose read() yields a parsed SystemId, which DeviceInfoReader passes on without
 * trimming; both other types are Void.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.SystemId;

public interface SystemIdCharacteristic extends GattOperations<SystemId, Void, Void>{

}
