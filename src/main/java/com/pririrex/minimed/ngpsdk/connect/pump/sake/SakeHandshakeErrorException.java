/*
 * Base for handshake errors; the failed, timeout and passkey-invalid exceptions extend it and end
 * the manager's handshake Completable.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;

/**
 * Thrown when SAKE handshake failed.
 */
public class SakeHandshakeErrorException extends ExchangeProtocolException {

    public SakeHandshakeErrorException(String message) {
        super(message);
    }

}
