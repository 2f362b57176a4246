/*
 * GATT handle whose read() yields a String, which DeviceInfoReader trims; both other types are
 * Void.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;

public interface SerialNumberCharacteristic extends GattOperations<String, Void, Void> {

}
