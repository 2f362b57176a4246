/*
 * Builds the CareLink registration page address from two stored records: the SelectedCountry and
 * the DiscoveryConfiguration. getRegistrationPageAddress reads both from identityRepository,
 * combines them with zipWith and formats the URL with the device language. Each source, and the
 * combined result, logs its own errors before the Single is converted to a Result through
 * throwableMapper. StoreSelectedCountryUseCase writes the SelectedCountry read here, so a country
 * has to be stored before this address can be built.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.bl.discovery.model.SelectedCountry
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale

class GetRegistrationPageAddressUseCase(
    private val identityRepository: RxDataAccess,
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val throwableMapper: ThrowableMapper
) {

    /**
     * zipWith emits once both reads have produced a value; a failure in either read is logged by
     * that read's own handler and then again by logRegistrationUrlError, because the error passes
     * through the later doOnError.
     */
    fun getRegistrationPageAddress(): Single<Result<String>> =
        identityRepository.observeAll(SelectedCountry::class.java)
            .doOnError(::logSelectedCountryError)
            .zipWith(
                identityRepository.observeAll(DiscoveryConfiguration::class.java)
                    .doOnError(::logConfigurationError),
                { selectedCountry, discoveryConfiguration ->
                    registrationPageUrl(selectedCountry.countryCode, discoveryConfiguration.baseUrlCareLink)
                })
            .doOnError(::logRegistrationUrlError)
            .toSingle()
            .toResultSingle(throwableMapper)

    /**
     * Example: base B, language2 "de" and country "CH" give
     * B/app/registration?language=de&country=CH&type=patient&audiences=fota&return= followed by
     * the fixed return address.
     */
    private fun registrationPageUrl(countryCode: String, baseUrlCareLink: String): String =
        String.format(
            locale,
            "%s/app/registration?language=%s&country=%s&type=patient&audiences=fota&return=minimedfota://carelink/registration",
            baseUrlCareLink,
            environmentInfoProvider.language2,
            countryCode
        )

    companion object {
        private val locale: Locale = Locale.ENGLISH

        private val logger: Logger = LoggerFactory.getLogger("GetRegistrationPageAddressUseCase")

        private fun logSelectedCountryError(throwable: Throwable) {
            logger.error("Can't load the selected country: ", throwable)
        }

        private fun logConfigurationError(throwable: Throwable) {
            logger.error("Can't load stored URLs configuration: ", throwable)
        }

        private fun logRegistrationUrlError(throwable: Throwable) {
            logger.error("Can't build the registration page address: ", throwable)
        }
    }
}
