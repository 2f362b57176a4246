/*
 * Answers whether the user's country is listed in any region of the supported-countries
 * configuration, by zipping the user country with that nested map and scanning the map once both
 * Singles succeed.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.discovery.GetSupportedCountriesUseCase
import io.reactivex.Single

class CheckUserCountrySupportedUseCase(
  private val getUserCountryUseCase: GetUserCountryUseCase,
  private val getStoredRegionConfigurationUseCase: GetSupportedCountriesUseCase,
) {

  /**
   * Compares against inner-map values only, never keys: "DE" matches {"EU": {"de": "DE"}} but not
   * {"EU": {"DE": "x"}}, and empty maps give false.
   */
  private fun isUserCountryInAnyRegion(userCountry: String, discoveryConfiguration: Map<String, Map<String, String>>): Boolean {
    for (region in discoveryConfiguration.entries) {
      for (country in region.value.entries) {
        if (country.value == userCountry) {
          return true
        }
      }
    }
    return false
  }

  /**
   * Checks whether user country is supported by any region.
   */
  fun isCountrySupported(): Single<Boolean> {
    return getUserCountryUseCase.invoke().zipWith(getStoredRegionConfigurationUseCase.getSupportedCountries()) { userCountry, discoveryConfiguration ->
      isUserCountryInAnyRegion(userCountry, discoveryConfiguration)
    }
  }
}
