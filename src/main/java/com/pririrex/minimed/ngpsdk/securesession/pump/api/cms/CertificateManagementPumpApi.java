/*
 * Reactive contract for certificate management on the pump: writes signal completion as a
 * Completable, and reads emit raw bytes as a Single.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CertificateManagementPumpApi {

    Completable setEnrollment(byte[] enrollmentCsr);

    Completable clearEnrollment();

    Completable setAuthority(CertificateManagementPumpApi.AuthorityType authorityType, byte[] authority);

    Single<byte[]> getAuthority(CertificateManagementPumpApi.AuthorityType authorityType);

    Single<byte[]> getCertificate();

    Single<byte[]> getEnrollment();

    /**
     * Chooses which authority setAuthority and getAuthority address.
     */
    enum AuthorityType {
        CERTIFICATE, REGISTRATION, FIRMWARE
    }

}
