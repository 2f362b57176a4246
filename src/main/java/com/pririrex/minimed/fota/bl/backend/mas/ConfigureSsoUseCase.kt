package com.pririrex.minimed.fota.bl.backend.mas

import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A use case which holds the complete SSO configuration flow; from fetching the SSO config data, to storing the
 * information, and initializing the external library.
 */
class ConfigureSsoUseCase(
    private val retrieveSsoConfigurationUseCase: RetrieveSsoConfigurationUseCase,
    private val createMasConfigurationUseCase: CreateMasConfigurationUseCase,
    private val configureMasUseCase: ConfigureMasUseCase
) {

    private fun createMasConfiguration() = createMasConfigurationUseCase.create()

    private fun configureMas() = configureMasUseCase.configure()

    fun configureSso(): Completable {
        // The steps run in order and each one starts only after the previous completes; defer
        // delays building the later Completables until then, so a failed retrieval stops creation
        // and configuration.
        return retrieveSsoConfigurationUseCase.retrieve()
            .andThen(Completable.defer { createMasConfiguration() })
            .andThen(Completable.defer { configureMas() })
            .doOnComplete { logSuccess() }
            .doOnError { e -> logConfigureError(e) }
    }

    companion object {

        private val logger: Logger = LoggerFactory.getLogger("ConfigureSsoUseCase")

        /**
         * Errors still propagate to the caller; logging here only records them.
         */
        private fun logConfigureError(e: Throwable) {
            logger.error("Cannot configure SSO: ", e)
        }

        private fun logSuccess() {
            logger.debug("The SSO configuration completed.")
        }
    }
}
