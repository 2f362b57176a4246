package com.pririrex.minimed.ngpsdk.securesession.api;

/**
 * Enum representing the status of a secure session.
 */
public enum SecureSessionStatus {
    /**
     * The secure session has not been opened
     * @deprecated No NOT_OPENED state is kept; see {@link com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionManager#getSecureSession}
     */
    @Deprecated NOT_OPENED,
    /**
     * The secure session is being opened
     */
    HALF_OPENED,
    /**
     * The secure session has been opened
     */
    OPENED
}
