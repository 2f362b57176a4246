package com.pririrex.minimed.ngpsdk.securesession.api;

/**
 * SecureCommunicationNotPossibleException represents an Exception which identifies that Secure Communication is not
 * possible because the pump certificate is invalid.
 */
public class SecureCommunicationNotPossibleException extends CertificateManagementException {
    /**
     * Package-private constructor with a fixed message, so callers can only catch this type, not
     * create it.
     */
    SecureCommunicationNotPossibleException() {
        super("Pump certificate is invalid, pump can't be re-enrolled");
    }
}
