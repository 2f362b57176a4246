/*
 * GATT handle whose read() yields a parsed PnpId, which DeviceInfoReader passes on untouched; both
 * other types are Void.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.PnpId;

public interface PnpIdCharacteristic extends GattOperations<PnpId, Void, Void>{

}
