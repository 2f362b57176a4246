/*
 * Exception raised when the pump answers a secure session establishment request with a response
 * code other than success; because it extends ExchangeProtocolException, handlers for general
 * protocol errors still catch it.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SseOpCode;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SseResponseCode;

public class SecureSessionEstablishmentControlPointError extends ExchangeProtocolException {

    private final SseResponseCode responseCode;

    /**
     * Package-private, so it can only be created within this package; the message names both the
     * failing response code and the request opcode.
     */
    SecureSessionEstablishmentControlPointError(SseOpCode requestOpCode, SseResponseCode responseCode) {
        super("Received error code " + responseCode + " for request " + requestOpCode);
        this.responseCode = responseCode;
    }

}
