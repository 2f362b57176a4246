/*
 * Exception for certificate management protocol failures, raised as an ExchangeProtocolException
 * built from a message alone, with no cause.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;

public class CertificateManagementPumpException extends ExchangeProtocolException {

    public CertificateManagementPumpException(String message) {
        super(message);
    }
}
