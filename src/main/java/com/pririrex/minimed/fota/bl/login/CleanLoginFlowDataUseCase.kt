/*
 * Deletes the records stored locally during login, one stored type after another, using the
 * identity repository's deleteAll calls chained with andThen. Each deletion starts only after the
 * previous one completes. The first failure skips the deletions after it. Any failure is logged
 * and then swallowed, so callers always see completion and cannot tell whether every type was
 * removed.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.backend.mas.model.SsoConfiguration
import com.pririrex.minimed.fota.bl.discovery.model.SelectedCountry
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus
import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration
import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * A use case to clean up the local data obtained during the login flow.
 */
class CleanLoginFlowDataUseCase(
    private val identityRepository: RxDataAccess,
) {

    operator fun invoke(): Completable {
        // A failed deletion stops the chain: if deleting SsoConfiguration fails, the Completables
        // for MasConfiguration, User and both consent types are never subscribed.
        return identityRepository.deleteAll(DiscoveryConfiguration::class.java)
            .andThen(identityRepository.deleteAll(SelectedCountry::class.java))
            .andThen(identityRepository.deleteAll(SsoConfiguration::class.java))
            .andThen(identityRepository.deleteAll(MasConfiguration::class.java))
            .andThen(identityRepository.deleteAll(User::class.java))
            .andThen(identityRepository.deleteAll(ConsentStatus::class.java))
            .andThen(identityRepository.deleteAll(ConsentsConfiguration::class.java))
            .doOnComplete { logCleanUpDone() }
            .doOnError { logCleanUpFailure(it) }
            .onErrorComplete()
    }

    private companion object {
        private val logger = LoggerFactory.getLogger("CleanLoginFlowDataUseCase")

        private fun logCleanUpDone() {
            logger.debug("CareLink login flow data removed.")
        }

        /**
         * Passing the Throwable as the last argument makes SLF4J record its stack trace with the
         * message.
         */
        private fun logCleanUpFailure(e: Throwable) {
            logger.error("Cannot remove CareLink login flow data:", e)
        }
    }
}
