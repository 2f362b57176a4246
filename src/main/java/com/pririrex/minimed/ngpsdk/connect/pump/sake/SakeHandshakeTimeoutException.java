package com.pririrex.minimed.ngpsdk.connect.pump.sake;

/**
 * Thrown when handshake fails due to SAKE timeout.
 */

public class SakeHandshakeTimeoutException extends SakeHandshakeErrorException {

    /**
     * Raised when IN_PROGRESS lasts longer than the current handshake timeout.
     */
    public SakeHandshakeTimeoutException(String message) {
        super(message);
    }
}
