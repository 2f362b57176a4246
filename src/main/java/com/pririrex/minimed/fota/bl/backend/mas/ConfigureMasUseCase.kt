package com.pririrex.minimed.fota.bl.backend.mas

import com.pririrex.minimed.fota.data.backend.mas.MasInitializer
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Use case for configuring the MAS library. This class initializes the library with the stored [MasConfiguration],
 * or, if none is stored, with one created from the predefined CareLink Cloud instance returned by [CareLinkEntryPoint].
 */
class ConfigureMasUseCase(
    private val entryPoint: CareLinkEntryPoint,
    private val masInitializer: MasInitializer,
    private val identityRepository: RxDataAccess
) {

    private fun initializeMas(it: MasConfiguration) = masInitializer.initialize(it)

    /**
     * The entry point url maps to both certificates, primary first, so the fallback can reach the
     * CareLink instance before any discovery data exists.
     */
    private fun createMasConfiguration() = MasConfiguration(
        trustedHosts = mapOf(
            entryPoint.url to listOf(
                entryPoint.primaryCertificate,
                entryPoint.secondaryCertificate
            )
        )
    )

    fun configure(): Completable {
        // The stored configuration wins when present; the fallback built from the entry point only
        // carries the CareLink url with its two predefined certificates and no SSO json.
        return identityRepository.observeAll(MasConfiguration::class.java)
            .switchIfEmpty(Maybe.just(createMasConfiguration()))
            .flatMapCompletable { initializeMas(it) }
    }
}
