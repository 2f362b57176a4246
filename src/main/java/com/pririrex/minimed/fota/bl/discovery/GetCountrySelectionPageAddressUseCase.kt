/*
 * Builds the address of the CareLink country selection page from the stored Discovery. The
 * Discovery is read from identityRepository, and FindSuitableConfigurationUseCase picks a
 * configuration for the build's region code and app version. Its baseUrlCareLink is then extended
 * with the country-select path and the device language, and the Single is converted to a Result
 * through throwableMapper.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.config.util.BuildType
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale

class GetCountrySelectionPageAddressUseCase(
    private val identityRepository: RxDataAccess,
    private val findSuitableConfigurationUseCase: FindSuitableConfigurationUseCase,
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val throwableMapper: ThrowableMapper
) {

    /**
     * A failure in any step, whether reading the repository, finding a configuration or
     * formatting, is logged once here before it becomes a Result.
     */
    fun getCountrySelectionPageAddress(): Single<Result<String>> =
        identityRepository.observeAll(Discovery::class.java)
            .map(::careLinkBaseUrl)
            .map(::countrySelectionPageUrl)
            .toSingle()
            .doOnError(::logCountrySelectionError)
            .toResultSingle(throwableMapper)

    private fun careLinkBaseUrl(discovery: Discovery): String =
        findSuitableConfigurationUseCase.find(
            discovery,
            BuildType.instance.region.regionCode,
            environmentInfoProvider.appVersion
        ).baseUrlCareLink

    /**
     * Example: base B and language2 "en" give B/app/country-select?language=en&return= followed by
     * the fixed return address; the values are inserted without URL escaping.
     */
    private fun countrySelectionPageUrl(baseUrlCareLink: String): String =
        String.format(
            locale,
            "%s/app/country-select?language=%s&return=minimedfota://carelink/regionselect",
            baseUrlCareLink,
            environmentInfoProvider.language2
        )

    companion object {
        private val locale: Locale = Locale.ENGLISH

        private val logger: Logger = LoggerFactory.getLogger("GetCountrySelectionPageAddressUseCase")
        private fun logCountrySelectionError(throwable: Throwable) {
            logger.error("Can't load the Country selection page address: ", throwable)
        }
    }
}
