package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;

/**
 * The exchange sending {@link FirmwareUpdateRequest}s and receiving {@link FirmwareUpdateResponse}s.
 */
public interface FirmwareUpdateControlPointCharacteristic extends GattOperations<Void, FirmwareUpdateRequest, FirmwareUpdateResponse> {
}
