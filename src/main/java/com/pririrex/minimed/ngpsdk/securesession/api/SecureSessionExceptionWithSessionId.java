package com.pririrex.minimed.ngpsdk.securesession.api;

/**
 * SecureSessionExceptionWithSessionId represents any Exception thrown while trying to create secure session between
 * the Sentinel and Pump and keeps the id of the session that was being established.
 */
public class SecureSessionExceptionWithSessionId extends SecureSessionException {

    /**
     * Id of the session being established when the failure occurred; it may be null if the caller
     * passed none.
     */
    private final String sessionId;

    /**
     * Package-private; the cause is required here, unlike the superclass, which also accepts a
     * message alone.
     */
    SecureSessionExceptionWithSessionId(
        final String message, final Throwable cause, final String sessionId) {
        super(message, cause);
        this.sessionId = sessionId;
    }
}
