package com.pririrex.minimed.fota.bl.eula

import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.util.Locale

/**
 * Use case which is responsible for getting the EULA page content.
 *
 * @param identityRepository the service to retrieve the EULA metadata from the storage
 * @param getLastLoggedInUserCountryUseCase the use case for getting the last logged in user country code
 * @param eulaRepository the repository which is used for storing the EULA metadata and content
 * @param environmentInfoProvider the provider to fetch details about the environment
 */
class GetEulaPageContentUseCase(
    private val identityRepository: RxDataAccess,
    private val getLastLoggedInUserCountryUseCase: GetLastLoggedInUserCountryUseCase,
    private val eulaRepository: EulaRepository,
    private val environmentInfoProvider: EnvironmentInfoProvider
) {

    /**
     * Runs as the zip combiner, so a throw here fails the zipped single before the inner single is
     * built.
     */
    private fun findEulaForCountry(descriptor: EulaDescriptor, countryCode: String): Single<String> {
        val eulaForCountryDescriptor =
            descriptor.eulaForCountryDescriptors.find { it.countryCode == countryCode }
                ?: throw NoSuchElementException(
                    "The EULA descriptor indicates that no EULA for $countryCode have been stored."
                )

        // Any error in the app-language lookup falls back to the descriptor's default language for
        // the same country and version.
        return eulaRepository.loadEulaForCountry(
            descriptor.version, countryCode, environmentInfoProvider.languageTag
        ).onErrorResumeNext {
            eulaRepository.loadEulaForCountry(
                descriptor.version, countryCode, eulaForCountryDescriptor.defaultLanguage
            )
        }
    }

    /**
     * Stored codes are compared exactly, so the user's code is uppercased first; "us" becomes
     * "US". The default locale is used, so the result can differ under locales with special casing
     * rules.
     */
    private fun normalizeCountryCode(countryCode: String) = countryCode.uppercase(Locale.getDefault())

    /**
     * Gets the EULA page content which corresponds to the country and the current app locale.
     *
     * @return the single which will emit the EULA page content or an error
     */
    fun getEulaPageContent(): Single<String> {
        // An absent stored descriptor makes toSingle fail with NoSuchElementException.
        val descriptorSingle = identityRepository[EulaDescriptor::class.java].toSingle()
        val countryCodeSingle = getLastLoggedInUserCountryUseCase().map(::normalizeCountryCode)

        // The combiner returns a Single, so flatMap unwraps it into the page content.
        return Single.zip(descriptorSingle, countryCodeSingle, ::findEulaForCountry)
            .flatMap { it }
            .doOnError(::logEulaPageError)
    }

    private fun logEulaPageError(e: Throwable) {
        logger.error("Cannot get the EULA page content: ", e)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("GetEulaPageContentUseCase")
    }
}
