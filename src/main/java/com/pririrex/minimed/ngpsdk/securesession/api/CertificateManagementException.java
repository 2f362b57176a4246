package com.pririrex.minimed.ngpsdk.securesession.api;

/**
 * CertificateManagementException represents any Exception thrown while the pump certificates is getting managed with
 * Server
 */
public class CertificateManagementException extends Exception {

    /**
     * Used when there is no underlying error, such as a failed enrollment status reported by the
     * Server.
     */
    public CertificateManagementException(final String message) {
        super(message);
    }

    /**
     * Used to wrap pump exchange and Server communication failures, keeping the original as the
     * cause.
     */
    public CertificateManagementException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
