/*
 * Implements the certificate management API without contacting the pump. Every write ignores its
 * arguments and completes at once, and every read emits one of three fixed byte arrays.
 * getAuthority returns the same array whatever authority type is asked for.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import io.reactivex.Completable;
import io.reactivex.Single;

public class CertificateManagementStubPumpApi implements CertificateManagementPumpApi {


    /**
     * Every read emits this same static array instance, so a caller that writes into it changes
     * what all later reads receive.
     */
    private final static byte[] authorityData = new byte[] {
            0x30, (byte) 0x82, 0x06, (byte) 0xB9, 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D,
            0x01, 0x07, 0x02, (byte) 0xA0, (byte) 0x82, 0x06, (byte) 0xAA, 0x30, (byte) 0x82, 0x06 };

    /**
     * certificateData and enrollmentData hold identical bytes but are separate arrays.
     */
    private final static byte[] certificateData = new byte[] {
            0x30, (byte) 0x82, 0x06, (byte) 0x9A, 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D,
            0x01, 0x07, 0x02, (byte) 0xA0, (byte) 0x82, 0x06, (byte) 0x8B, 0x30, (byte) 0x82, 0x06 };

    private final static byte[] enrollmentData = new byte[] {
            0x30, (byte) 0x82, 0x06, (byte) 0x9A, 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D,
            0x01, 0x07, 0x02, (byte) 0xA0, (byte) 0x82, 0x06, (byte) 0x8B, 0x30, (byte) 0x82, 0x06 };


    /**
     * Package-private; created by CertificateManagementStubPumpApiFactory.
     */
    CertificateManagementStubPumpApi() { }

    @Override
    public Completable setEnrollment(byte[] enrollmentCsr) {
        // Completes on subscription without storing the request, so a later getEnrollment does not
        // reflect it.
        return Completable.complete();
    }

    @Override
    public Completable clearEnrollment() {
        return Completable.complete();
    }

    @Override
    public Completable setAuthority(AuthorityType authorityType, byte[] authority) {
        return Completable.complete();
    }

    @Override
    public Single<byte[]> getAuthority(AuthorityType authorityType) {
        return Single.just(authorityData);
    }

    @Override
    public Single<byte[]> getCertificate() {
        return Single.just(certificateData);
    }

    @Override
    public Single<byte[]> getEnrollment() {
        return Single.just(enrollmentData);
    }
}
