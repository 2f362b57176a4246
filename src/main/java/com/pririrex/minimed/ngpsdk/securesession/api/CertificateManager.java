package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.teneo.models.CertificateStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * CertificateManager is the interface for managing Pump certificates on the Server.
 */
public interface CertificateManager {

    /**
     * Enrolls pump with the Server.
     *
     * @return A completable representing the enrollment operation.
     */
    Completable enrollPump();

    /**
     * Gets Pump certificate status
     *
     * @return A Single containing Pump Certificate Status.
     */
    Single<CertificateStatus> getCertificateStatus();

    /**
     * Renews authority certificates on Pump, if required by the Server.
     *
     * @return A completable that completes when all authorities required from Server are updated on Pump.
     */
    Completable renewAuthorityCertificates();
}
