/*
 * Error with a fixed message and no cause, meaning the pump is no longer paired to the phone.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception;

import com.pririrex.minimed.ngpsdk.connect.pump.connect.exception.PumpConnectionError;

public class PumpUnpairedException extends PumpConnectionError {

    public PumpUnpairedException() {
        super("Pump is no longer paired to the phone");
    }
}
