package com.pririrex.minimed.ngpsdk.securesession.api;

/**
 * EnrollmentNotReadyOnServerException identifies that the enrollment has not been issued on the Server yet.
 */
public class EnrollmentNotReadyOnServerException extends CertificateManagementException {
    /**
     * Package-private, so only this package can raise it; the enrollment poll retries on this type
     * alone.
     */
    EnrollmentNotReadyOnServerException() {
        super("Enrollment not ready on the Server.");
    }
}
