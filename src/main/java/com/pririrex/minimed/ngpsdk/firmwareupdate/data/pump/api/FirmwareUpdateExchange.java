package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.GattStreamExchange;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateRequest;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponse;

/**
 * Abstraction of FUS streaming exchange.
 */
public interface FirmwareUpdateExchange extends GattStreamExchange<FirmwareUpdateRequest, FirmwareUpdateResponse> {}
