package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingExchange;

/**
 * Streaming exchange used for the firmware update.
 */
public interface FirmwareUpdateStreaming extends StreamingExchange {
}
