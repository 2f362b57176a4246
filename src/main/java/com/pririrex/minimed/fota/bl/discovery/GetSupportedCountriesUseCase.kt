/*
 * Reads the stored DiscoveryConfiguration and returns its supportedCountriesList unchanged, a map
 * of string maps; unlike the page address use cases, it does no logging and no Result wrapping, so
 * errors reach the subscriber as they are.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single

class GetSupportedCountriesUseCase(private val identityRepository: RxDataAccess) {

    fun getSupportedCountries(): Single<Map<String, Map<String, String>>> =
        identityRepository.observeAll(DiscoveryConfiguration::class.java)
            .map(::supportedCountries)
            .toSingle()

    private fun supportedCountries(discoveryConfiguration: DiscoveryConfiguration): Map<String, Map<String, String>> =
        discoveryConfiguration.supportedCountriesList
}
