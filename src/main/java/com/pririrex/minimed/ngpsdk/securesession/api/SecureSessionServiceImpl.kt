/*
 * Implements the secure session service by sending initialization to pump APIs and configuration
 * to separate Teneo APIs. Initialization resets the pump side by disconnecting the session and
 * clearing enrollment. Configuration routes a client configuration to the HATS, FOTA or
 * certificate Teneo API. The class keeps no state beyond the APIs passed to it.
 */
package com.pririrex.minimed.ngpsdk.securesession.api

import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApi
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService as TeneoSecureSessionService
import io.reactivex.Completable

/**
 * An implementation of [SecureSessionService]
 */
internal class SecureSessionServiceImpl(
    private val certificateManagementTeneoApi: EnrollmentService,
    private val hatsSecureSessionEstablishmentTeneoApi: TeneoSecureSessionService,
    private val fotaSecureSessionEstablishmentTeneoApi: TeneoSecureSessionService,
    private val certificateManagementPumpApi: CertificateManagementPumpApi,
    private val secureSessionEstablishmentPumpApi: SecureSessionEstablishmentPumpApi
) : SecureSessionService {

    override fun initialize(): Completable {
        // mergeArray subscribes to both completables at once, so disconnect and clearEnrollment
        // run with no fixed order. The result completes only after both finish and fails if either
        // one fails.
        return Completable.mergeArray(
            secureSessionEstablishmentPumpApi.disconnect(),
            certificateManagementPumpApi.clearEnrollment()
        )
    }

    override fun configure(secureSessionType: SecureSessionType, configuration: TeneoClientConfiguration) {
        // Any session type other than HATS or FOTA is ignored without configuring anything or
        // raising an error.
        when (secureSessionType) {
            SecureSessionType.HATS -> hatsSecureSessionEstablishmentTeneoApi.setConfig(configuration)
            SecureSessionType.FOTA -> fotaSecureSessionEstablishmentTeneoApi.setConfig(configuration)
            else -> return
        }
    }

    override fun configureCertificates(configuration: TeneoClientConfiguration) {
        certificateManagementTeneoApi.setConfig(configuration)
    }
}
