/*
 * Base type for the pump firmware update errors here, making each an ExchangeProtocolException
 * that carries only a message.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;

/**
 * General Firmware Update exception.
 */
public class FirmwareUpdatePumpException extends ExchangeProtocolException {

    public FirmwareUpdatePumpException(String message) {
        super(message);
    }
}
