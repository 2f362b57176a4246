/*
 * Message-only ExchangeProtocolException for secure session pump errors; its package-private
 * constructor limits creation to this package.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;

public class SecureSessionEstablishmentPumpError extends ExchangeProtocolException {

    SecureSessionEstablishmentPumpError(String message) {
        super(message);
    }

}
