/*
 * Chooses and stores the DiscoveryConfiguration for a given region. storeRegionConfiguration reads
 * the stored Discovery and asks FindSuitableConfigurationUseCase for the configuration matching
 * the region and app version. It inserts that configuration into identityRepository and completes
 * once the insert succeeds. RediscoveryUseCase calls it after inserting a new Discovery, so the
 * lookup sees the new data.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StoreRegionConfigurationUseCase(
    private val identityRepository: RxDataAccess,
    private val findSuitableConfigurationUseCase: FindSuitableConfigurationUseCase,
    private val environmentInfoProvider: EnvironmentInfoProvider
) {

    /**
     * The value logged on success is the one emitted by insert. A failure while reading the
     * Discovery is logged twice, by logRetrieveError and then by logStoreError, because the latter
     * sits after every step.
     */
    fun storeRegionConfiguration(region: String): Completable =
        identityRepository.observeAll(Discovery::class.java)
            .doOnError(::logRetrieveError)
            .toSingle()
            .map { discovery ->
                findSuitableConfigurationUseCase.find(discovery, region, environmentInfoProvider.appVersion)
            }
            .flatMap { configuration ->
                identityRepository.insert(configuration)
            }
            .doOnSuccess { configuration -> logStoredConfiguration(configuration) }
            .doOnError(::logStoreError)
            .ignoreElement()

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StoreRegionConfigurationUseCase")

        private fun logStoredConfiguration(configuration: DiscoveryConfiguration) {
            logger.debug("Stored the region configuration = '{}'.", configuration)
        }

        private fun logRetrieveError(throwable: Throwable) {
            logger.error("Can't retrieve discovery response from repository: ", throwable)
        }

        private fun logStoreError(throwable: Throwable) {
            logger.error("Cannot store the region configuration: ", throwable)
        }
    }
}
