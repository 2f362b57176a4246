package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ControlPointExchanger;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateRequest;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponse;

/** Interface of Firmware Update control point exchange */
public interface FirmwareUpdateControlPoint extends ControlPointExchanger<FirmwareUpdateRequest, FirmwareUpdateResponse> {
}
