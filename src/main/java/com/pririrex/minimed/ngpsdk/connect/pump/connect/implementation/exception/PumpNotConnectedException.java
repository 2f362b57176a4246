/*
 * Error with a fixed message and no cause, raised when the pump does not connect for pairing
 * within the timeout.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception;

import com.pririrex.minimed.ngpsdk.connect.pump.connect.exception.PumpConnectionError;

public class PumpNotConnectedException extends PumpConnectionError {

    public PumpNotConnectedException() {
        super("Pump did not connect for pairing within timeout");
    }
}
