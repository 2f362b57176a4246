/*
 * Classifies a throwable as retryable when it is a GATT, type-conversion or exchange exception
 * from the BLE library; any other type, and null, yields false.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConversionException;

public class BleExceptionChecker {

  public static boolean isRetryable(Throwable e) {
    return e instanceof GattException ||
        e instanceof TypeConversionException ||
        e instanceof ExchangeException;
  }

}
