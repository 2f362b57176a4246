package com.pririrex.minimed.ngpsdk.securesession.api

import com.pririrex.minimed.teneo.api.TeneoClientConfiguration
import io.reactivex.Completable

/**
 * A service to initialize and configure secure sessions between the pump and cloud applications.
 */
interface SecureSessionService {

    /**
     * Initializes the pump apis used by secure sessions.
     */
    fun initialize(): Completable

    /**
     * Configures the Teneo api that belongs to [secureSessionType] with [configuration].
     *
     * @param secureSessionType specifies which Teneo api will be configured.
     * @param configuration the configuration to apply to that api.
     */
    fun configure(secureSessionType: SecureSessionType, configuration: TeneoClientConfiguration)

    /**
     * Configures the certificate management Teneo api with [configuration].
     */
    fun configureCertificates(configuration: TeneoClientConfiguration)
}
