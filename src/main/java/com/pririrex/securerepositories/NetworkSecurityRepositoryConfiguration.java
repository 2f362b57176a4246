package com.pririrex.securerepositories;

import java.security.cert.Certificate;

/**
 * The integrity server's URL, the Google Cloud project number used for attestation and the
 * server's certificate to pin (null for no pinning).
 */
public class NetworkSecurityRepositoryConfiguration {
    private final String url;
    /**
     * This is parsed as a Long project number at connect time. Text that is not a number sends the
     * attestation request without one.
     */
    private final String safetyNetKey;
    private final Certificate certificate;

    public NetworkSecurityRepositoryConfiguration(String url, String safetyNetKey, Certificate certificate) {
        this.url = url;
        this.safetyNetKey = safetyNetKey;
        this.certificate = certificate;
    }

    public String getUrl() {
        return url;
    }

    public String getSafetyNetKey() {
        return safetyNetKey;
    }

    public Certificate getCertificate() {
        return certificate;
    }
}
