/*
 * Saves a country code as a SelectedCountry in identityRepository, which
 * GetRegistrationPageAddressUseCase later reads to build the registration address; the inserted
 * element is discarded and only completion or the error is logged.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.bl.discovery.model.SelectedCountry
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StoreSelectedCountryUseCase(private val identityRepository: RxDataAccess) {

    /**
     * The code is stored exactly as given, with no check for empty or unsupported values.
     */
    fun storeSelectedCountry(countryCode: String): Completable =
        identityRepository.insert(SelectedCountry(countryCode))
            .ignoreElement()
            .doOnComplete { logStoredCountry(countryCode) }
            .doOnError(::logStoreError)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StoreSelectedCountryUseCase")

        private fun logStoredCountry(countryCode: String) {
            logger.debug("Stored the selected country = '{}'.", countryCode)
        }

        private fun logStoreError(throwable: Throwable) {
            logger.error("Cannot store the selected country: ", throwable)
        }
    }
}
