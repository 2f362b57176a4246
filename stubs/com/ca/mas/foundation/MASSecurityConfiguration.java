/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): how connections to one
 * host are trusted: through public PKI and/or the certificates added for it.
 */
package com.ca.mas.foundation;

import android.net.Uri;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MASSecurityConfiguration {
    private final Uri host;
    private final boolean trustPublicPki;
    private final List<Certificate> certificates;

    private MASSecurityConfiguration(Builder builder) {
        this.host = builder.host;
        this.trustPublicPki = builder.trustPublicPki;
        this.certificates = Collections.unmodifiableList(new ArrayList<>(builder.certificates));
    }

    public Uri getHost() {
        return host;
    }

    public boolean trustPublicPki() {
        return trustPublicPki;
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }

    public static class Builder {
        private Uri host;
        private boolean trustPublicPki;
        private final List<Certificate> certificates = new ArrayList<>();

        public Builder host(Uri host) {
            this.host = host;
            return this;
        }

        public Builder trustPublicPKI(boolean trust) {
            this.trustPublicPki = trust;
            return this;
        }

        public Builder add(Certificate certificate) {
            certificates.add(certificate);
            return this;
        }

        public MASSecurityConfiguration build() {
            if (host == null) {
                throw new IllegalArgumentException("A security configuration needs a host.");
            }
            return new MASSecurityConfiguration(this);
        }
    }
}
