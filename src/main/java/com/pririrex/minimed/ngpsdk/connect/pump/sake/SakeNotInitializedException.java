package com.pririrex.minimed.ngpsdk.connect.pump.sake;

/**
 * Used when accessing not yet initialized SAKE server.
 */
public class SakeNotInitializedException extends RuntimeException {

    /**
     * Package-private constructor, so only this package can raise it.
     */
    SakeNotInitializedException(String message) {
        super(message);
    }
}
