/*
 * Sets up the NGP-SDK network clients in a fixed order: SAKE key retrieval, then the secure
 * session client, then the firmware update client. Each step is logged on success or failure. The
 * chain is built with andThen, so a step is subscribed only after the previous one completes, and
 * any error stops the remaining steps.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Configures all the network clients tied with NGP-SDK.
 */
class ConfigureNgpSdkNetworkClientsUseCase(
    private val configureSakeKeysRetrievalUseCase: ConfigureSakeKeysRetrievalUseCase,
    private val configureSecureSessionTeneoApiUseCase: ConfigureSecureSessionTeneoApiUseCase,
    private val configureFirmwareUpdateTeneoApiUseCase: ConfigureFirmwareUpdateTeneoApiUseCase,
    private val appParameters: AppParameters
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger("ConfigureNgpSdkNetworkClientsUseCase")
    }

    fun execute(): Completable {
        // The three Completables are created when execute runs but are subscribed one after
        // another when the result is subscribed.
        return configureSakeKeysRetrieval()
            .andThen(configureSecureSessionClient())
            .andThen(configureFirmwareUpdateClient())
    }

    private fun configureSakeKeysRetrieval(): Completable {
        // When real SAKE key retrieval is off, this step only logs and completes, so the later
        // steps still run.
        return if (appParameters.retrieveRealSakeKeys) {
            configureSakeKeysRetrievalUseCase.execute()
                .doOnComplete { logger.debug("Configured SAKE keys retrieval.") }
                .doOnError { logger.warn("Error configuring SAKE keys retrieval: ${it.message}", it) }
        } else {
            Completable.fromAction { logger.debug("Skipped configuring SAKE keys retrieval.") }
        }
    }

    private fun configureSecureSessionClient(): Completable {
        return configureSecureSessionTeneoApiUseCase.execute()
            .doOnComplete { logger.debug("Configured the secure session client.") }
            .doOnError { logger.warn("Error configuring the secure session client: ${it.message}", it) }
    }

    private fun configureFirmwareUpdateClient(): Completable {
        // This is the last step, so it runs only if both the SAKE step and the secure session step
        // completed.
        return configureFirmwareUpdateTeneoApiUseCase.execute()
            .doOnComplete { logger.debug("Configured the firmware update client.") }
            .doOnError { logger.warn("Error configuring the firmware update client: ${it.message}", it) }
    }
}
