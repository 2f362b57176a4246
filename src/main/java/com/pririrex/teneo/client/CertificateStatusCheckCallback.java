package com.pririrex.teneo.client;

import com.pririrex.teneo.models.CertificateStatus;

/**
 * A callback interface that is used to notify the result of a device certificate status check operation.
 */
public interface CertificateStatusCheckCallback {
    /**
     * Called with the status model parsed from the server response.
     */
    void checkedCertificateStatus(CertificateStatus status);
    void failed(Throwable error);
}
