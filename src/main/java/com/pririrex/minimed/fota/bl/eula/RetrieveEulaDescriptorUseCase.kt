package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.eula.model.AcknowledgementsDescriptor
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.bl.eula.model.EulaForCountryDescriptor
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase
import com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase
import com.pririrex.minimed.fota.data.backend.model.EulaMetadata
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale

/**
 * Retrieves the descriptor of the required EULA content: extracts the EULA version from the metadata downloaded from
 * the back-end and builds a default descriptor for the EULA content using the metadata and the country of the last
 * logged in user.
 *
 * The EULA version is derived from the date when EULA documents were last updated.
 * The metadata received from the back-end contains a list with objects where
 * key = ISO 2 DIGITS COUNTRY CODES and value = object describing the Eula for that country.
 *
 * @param backend the gateway used in downloading the metadata from the back-end
 * @param getLastLoggedInUserCountryUseCase the use case used to retrieve the country of the user last logged
 * in the app
 * @param getVersionFromDateUseCase the use case used to retrieve the version from a given date
 */
class RetrieveEulaDescriptorUseCase(private val backend: Backend,
                                    private val getLastLoggedInUserCountryUseCase: GetLastLoggedInUserCountryUseCase,
                                    private val getVersionFromDateUseCase: GetVersionFromDateUseCase) {

    /**
     * Emits a descriptor listing only the last logged-in user's country, with the default
     * Acknowledgements language; errors from either source, or a missing country, fail the Single.
     */
    fun retrieveEulaDescriptor(): Single<EulaDescriptor> {
        // zip waits for both the metadata and the country, and fails as soon as either one fails.
        return Single.zip(backend.getEulaMetadata(),
                getLastLoggedInUserCountryUseCase().map { countryCode -> countryCode.toUpperCase(Locale.getDefault()) },
                BiFunction<EulaMetadata, String, EulaDescriptor> { eulaMetadata, countryCode ->
                    EulaDescriptor(
                            version = getVersionFromDateUseCase.parseEpochDay(eulaMetadata.lastUpdated),
                            eulaForCountryDescriptors = setOf(
                                    EulaForCountryDescriptor(countryCode, getDefaultLocaleForCountry(eulaMetadata, countryCode))
                            ),
                            acknowledgementsDescriptor = AcknowledgementsDescriptor()
                    )
                }
        ).doOnSuccess { logger.debug("Descriptor of the required EULA content: {}.", it) }
                .doOnError { logger.error("Cannot retrieve the descriptor of the required EULA content: ", it) }
    }

    /**
     * Only a single map of supported countries is accepted; an empty list fails on the index with
     * an IndexOutOfBoundsException rather than the IllegalArgumentException.
     */
    private fun getDefaultLocaleForCountry(metadata: EulaMetadata, countryCode: String): String {
        if (metadata.supportedCountries.size > 1) {
            // More than one map would make the choice of country data ambiguous, so the metadata
            // is rejected instead of picking one.
            throw IllegalArgumentException("The EULA metadata contains several arrays of supported countries.")
        }
        // The lookup is case-sensitive, which is why the country code is upper-cased before it
        // reaches here; a country absent from the map fails the whole descriptor.
        return metadata.supportedCountries[0][countryCode]?.defaultLocale
                ?: throw IllegalArgumentException("The EULA metadata doesn't contain data for country $countryCode.")
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("RetrieveEulaDescriptorUseCase")
    }
}
