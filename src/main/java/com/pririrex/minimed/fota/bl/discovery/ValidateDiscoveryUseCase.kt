/*
 * Checks a discovery document before it is stored, passing the same Discovery through unchanged
 * when valid and erroring with DiscoveryValidationException otherwise. validate narrows the
 * configurations to those for the current platform and app version, or falls back to the "default"
 * ones. It then validates each one in its own Single chain, merged into one Completable. The
 * companion holds curried lambdas that take the use case first, letting static pipeline steps call
 * its private checks.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

class ValidateDiscoveryUseCase(private val androidEnvironmentInfoProvider: AndroidEnvironmentInfoProvider) {

    companion object {

        private val logger = LoggerFactory.getLogger("ValidateDiscoveryUseCase")

        private val validateConfigurationStep = { useCase: ValidateDiscoveryUseCase ->
            { configuration: DiscoveryConfiguration -> useCase.validateConfiguration(configuration) }
        }

        private val validateSupportedCountriesStep = { useCase: ValidateDiscoveryUseCase ->
            { configuration: DiscoveryConfiguration -> useCase.validateSupportedCountries(configuration) }
        }

        private val validateConfigurationsStep = { useCase: ValidateDiscoveryUseCase ->
            { configurations: List<DiscoveryConfiguration> -> useCase.validateConfigurations(configurations) }
        }

        private val validateEachConfiguration = { useCase: ValidateDiscoveryUseCase ->
            { configurations: List<DiscoveryConfiguration> ->
                configurations.map {
                    // Exceptions thrown by the mapping checks become onError of that Single; merge
                    // fails the whole validation on the first such error.
                    Single.just(it)
                        .map(validateConfigurationStep(useCase))
                        .map(validateSupportedCountriesStep(useCase))
                        .flatMapCompletable(completeConfiguration)
                }.run {
                    Completable.merge(this)
                }
            }
        }

        private val completeConfiguration = { _: DiscoveryConfiguration ->
            Completable.complete()
        }

        private fun logValidationError(e: Throwable) {
            logger.error("Discovery validation error: ", e)
        }

        private fun filterDefaultConfigurations(
            discovery: Discovery,
            configurations: List<DiscoveryConfiguration>
        ): List<DiscoveryConfiguration> {
            if (configurations.isEmpty()) {
                // Used only when nothing matched the exact platform and version. If no default
                // entry exists either, the list is empty and Completable.merge completes at once,
                // so validate succeeds without checking any configuration.
                return discovery.configurations.filter { it.appVersion.contains("default") }
            }

            return configurations
        }

        private fun filterConfigurations(
            os: String,
            appVersion: String,
            it: Discovery
        ): List<DiscoveryConfiguration> {
            return it.configurations.filter {
                // Matching here is exact and case-sensitive on both lists, unlike the
                // case-insensitive lookup in FindSuitableConfigurationUseCase.
                it.os.contains(os) && it.appVersion.contains(appVersion)
            }
        }
    }

    fun validate(discovery: Discovery): Single<Discovery> {

        val os = androidEnvironmentInfoProvider.platformName
        val appVersion = androidEnvironmentInfoProvider.appVersion

        // toSingleDefault re-emits the original discovery, not the filtered list, so the stored
        // document keeps all its configurations.
        return Single.just(discovery)
            .map { filterConfigurations(os, appVersion, it) }
            .map { filterDefaultConfigurations(discovery, it) }
            .flatMapCompletable(validateConfigurationsStep(this))
            .toSingleDefault(discovery)
            .doOnError(::logValidationError)
    }

    private fun validateConfigurations(configurations: List<DiscoveryConfiguration>): Completable {

        return Single.just(configurations)
            .flatMapCompletable(validateEachConfiguration(this))
    }

    private fun validateConfiguration(configuration: DiscoveryConfiguration): DiscoveryConfiguration {

        // Each listed field must be non-null; the message includes the whole configuration to show
        // which one failed.
        if (configuration.ssoConfiguration == null
            || configuration.baseUrlCareLink == null
            || configuration.baseUrlCareLinkApi == null
            || configuration.baseUrlTeneo == null
            || configuration.baseUrlInstructions == null
            || configuration.baseUrlCumulus == null
            || configuration.region == null
        ) {
            throw DiscoveryValidationException("Base urls or Region configuration incorrect: $configuration")
        }

        return configuration
    }

    private fun validateSupportedCountries(configuration: DiscoveryConfiguration): DiscoveryConfiguration {

        val supportedCountries = configuration.supportedCountriesList
        when {
            // A null or empty country map is rejected before any entry is examined.
            supportedCountries.isNullOrEmpty() -> {
                throw DiscoveryValidationException("Supported country array is empty:$configuration")
            }
            else -> {
                checkCountryIsoCodes(supportedCountries)
            }
        }

        return configuration
    }

    private fun checkCountryIsoCodes(countries: Map<String, Map<String, String>>) {
        // any stops at the first entry whose isoCode is missing or empty, which then throws below;
        // an empty key throws at once for each entry visited before that.
        countries.any {
            if (it.key.isNullOrEmpty()) {
                throw DiscoveryValidationException("Supported countries are empty or blank!")
            }
            it.value["isoCode"].isNullOrEmpty()
        }
            .takeIf { it }
            ?.let {
                throw DiscoveryValidationException("Supported countries isoCode value is empty or blank!")
            }
    }

    /**
     * Extends IllegalArgumentException, so handlers of that type also catch validation failures.
     */
    class DiscoveryValidationException(msg: String) : IllegalArgumentException(msg)
}
