/*
 * Fetches the consents configuration for the user's stored selected country from the backend,
 * stores it in the identity repository and emits what the insert returns. The steps run strictly
 * in order: read SelectedCountry, call getConsentsConfiguration with its countryCode, then insert.
 * A missing country or a failed request therefore stops the chain before anything is written.
 * Errors are only logged, not caught, so they reach the subscriber.
 */
package com.pririrex.minimed.fota.bl.consent

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.discovery.model.SelectedCountry
import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory

class RetrieveConsentsConfigurationUseCase(
        private val backend: Backend,
        private val identityRepository: RxDataAccess
) {
    fun execute(): Single<ConsentsConfiguration> =
            identityRepository[SelectedCountry::class.java]
                    .toSingle()
                    .doOnError { e -> logSelectedCountryError(e) }
                    .flatMap { country -> fetchConsentsConfiguration(country) }

    /**
     * The second doOnSuccess fires only after the insert succeeds, so the "stored" message means
     * the write completed. The earlier doOnError sits before flatMap, so insert failures are not
     * logged here.
     */
    private fun fetchConsentsConfiguration(country: SelectedCountry): Single<ConsentsConfiguration> =
            backend.getConsentsConfiguration(country.countryCode)
                    .doOnSuccess { configuration -> logRetrievedConfiguration(configuration) }
                    .doOnError { e -> logRetrieveConfigurationError(e) }
                    .flatMap { configuration -> storeConsentsConfiguration(configuration) }
                    .doOnSuccess { logConfigurationStored() }

    /**
     * The Single returned by the repository insert becomes the value execute emits.
     */
    private fun storeConsentsConfiguration(config: ConsentsConfiguration): Single<ConsentsConfiguration> =
            identityRepository.insert(config)

    private fun logRetrievedConfiguration(configuration: ConsentsConfiguration) {
        logger.debug("Retrieved the User Consents configuration: {} ", configuration)
    }

    private fun logSelectedCountryError(e: Throwable) {
        logger.error("Can't load the selected country: ", e)
    }

    private fun logConfigurationStored() {
        logger.debug("The User Consents configuration successfully stored.")
    }

    private fun logRetrieveConfigurationError(e: Throwable) {
        logger.error("Cannot retrieve the User Consents configuration: ", e)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("RetrieveConsentsConfigurationUseCase")
    }
}
