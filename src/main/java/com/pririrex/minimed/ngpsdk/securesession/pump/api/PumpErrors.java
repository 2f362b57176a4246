/*
 * Classifies a failure as a pump error by its exception type, so that callers such as the
 * certificate management API wrap only those failures.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConversionException;

public class PumpErrors {

    public static boolean isPumpError(Throwable throwable) {
        // Subclasses of these types also match; a null throwable matches none of them and yields
        // false.
        return (throwable instanceof GattException
                || throwable instanceof TypeConversionException
                || throwable instanceof ExchangeException);
    }
}
