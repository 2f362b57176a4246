/*
 * Exception raised when the pump link drops. It keeps the DisconnectReason in a public field,
 * builds its message from that reason, and passes the underlying cause on to PumpConnectionError.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception;

import com.pririrex.minimed.ngpsdk.connect.pump.connect.exception.PumpConnectionError;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.model.DisconnectReason;

public class PumpDisconnectedException extends PumpConnectionError {

    public final DisconnectReason reason;

    public PumpDisconnectedException(DisconnectReason reason, Throwable cause) {
        super(describeReason(reason), cause);
        this.reason = reason;
    }

    private static String describeReason(DisconnectReason reason) {
        return "Pump disconnected, reason " + reason;
    }
}
