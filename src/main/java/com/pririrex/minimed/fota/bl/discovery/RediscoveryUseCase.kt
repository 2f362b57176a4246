/*
 * Refreshes the stored Discovery from the backend and applies it when it has changed. rediscover
 * pairs the stored Discovery with one fetched by backend.getDiscovery and checked by
 * validateDiscoveryUseCase. Only when the two differ does it run a fixed sequence: store the new
 * Discovery, rebuild the region configuration, configure SSO, then configure the NGP SDK network
 * clients. Any failure stops the chain and is logged before it reaches the caller.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class RediscoveryUseCase(
    private val backend: Backend,
    private val configureSsoUseCase: ConfigureSsoUseCase,
    private val identityRepository: RxDataAccess,
    private val storeRegionConfigurationUseCase: StoreRegionConfigurationUseCase,
    private val validateDiscoveryUseCase: ValidateDiscoveryUseCase,
    private val configureNgpSdkNetworkClientsUseCase: ConfigureNgpSdkNetworkClientsUseCase
) {

    fun rediscover(): Completable = getLocalAndRetrieveDiscovery()
        .doOnSubscribe(::logRediscoveryStarted)
        .flatMapCompletable { pair ->
            // Only a retrieved discovery that differs from the stored one is stored and applied
            if (pair.first != pair.second) {
                storeAndConfigure(pair.second)
            } else {
                Completable.complete()
            }
        }.doOnComplete(::logRediscoveryFinished)
        .doOnError(::logRediscoveryFailure)

    /**
     * Order matters: the Discovery is inserted first so that the region configuration is chosen
     * from the new data. andThen stops at the first failure, and the new Discovery then stays
     * stored even if SSO or SDK configuration fails.
     */
    private fun storeAndConfigure(discovery: Discovery): Completable =
        storeDiscovery(discovery)
            .andThen(ensureRegionConfiguration())
            .andThen(configureSsoUseCase.configureSso())
            .andThen(configureNgpSdkNetworkClientsUseCase.execute())

    private fun storeDiscovery(discovery: Discovery): Completable =
        identityRepository.insert(discovery)
            .ignoreElement()
            .doOnComplete(::logDiscoveryStored)

    /**
     * Reuses the region of the previously stored DiscoveryConfiguration and passes it on, so the
     * configuration for that same region is picked from the newly stored Discovery.
     */
    private fun ensureRegionConfiguration(): Completable =
        identityRepository.observeAll(DiscoveryConfiguration::class.java)
            .toSingle()
            .doOnError(::logConfigurationLoadError)
            .map(DiscoveryConfiguration::region)
            .flatMapCompletable(storeRegionConfigurationUseCase::storeRegionConfiguration)

    /**
     * zipWith subscribes to both the stored read and the backend fetch; if either fails, no pair
     * is emitted and rediscover fails without storing anything.
     */
    private fun getLocalAndRetrieveDiscovery(): Single<Pair<Discovery, Discovery>> =
        identityRepository.observeAll(Discovery::class.java)
            .toSingle()
            .doOnError(::logLocalLoadError)
            .zipWith(retrieveDiscovery(), ::Pair)

    /**
     * The Discovery returned by validateDiscoveryUseCase, not the raw backend response, is what
     * gets compared and stored.
     */
    private fun retrieveDiscovery(): Single<Discovery> =
        backend.getDiscovery()
            .flatMap { discovery ->
                validateDiscoveryUseCase.validate(discovery)
            }
            .doOnError(::logRetrieveError)
            .doOnSuccess(::logRetrieved)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("RediscoveryUseCase")

        private fun logRediscoveryStarted(disposable: Disposable) {
            logger.debug("Rediscovery process started.")
        }

        private fun logRediscoveryFailure(throwable: Throwable) {
            logger.error("The rediscovery process failed: ", throwable)
        }

        private fun logLocalLoadError(throwable: Throwable) {
            logger.error("Can't load stored discovery response: ", throwable)
        }

        private fun logRetrieved(discoveryResponse: Discovery) {
            logger.debug("Successfully retrieved discovery.")
        }

        private fun logRetrieveError(throwable: Throwable) {
            logger.error("Can't retrieve discovery: ", throwable)
        }

        private fun logConfigurationLoadError(throwable: Throwable) {
            logger.error("Cannot retrieve discovery configuration from repo: ", throwable)
        }

        private fun logRediscoveryFinished() {
            logger.debug("Rediscovery process finished.")
        }

        private fun logDiscoveryStored() {
            logger.debug("Updated discovery stored successfully.")
        }
    }
}
