package com.pririrex.minimed.ngpsdk.securesession.api;

/**
 * SecureSessionException represents any Exception thrown while trying to create secure session between the Sentinel
 * and Pump.
 */
public class SecureSessionException extends Exception {
    /**
     * Base for session setup failures; subclasses can carry extra context such as the session id.
     */
    public SecureSessionException(final String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so callers can inspect the original error.
     */
    public SecureSessionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
