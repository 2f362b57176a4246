package com.pririrex.minimed.ngpsdk.connect.pump.sake;

/**
 * Thrown when handshake ends with a failure status.
 */

public class SakeHandshakeFailedException extends SakeHandshakeErrorException {

    /**
     * Used when the server reports a failure status rather than a timeout.
     */
    public SakeHandshakeFailedException(String message) {
        super(message);
    }
}
