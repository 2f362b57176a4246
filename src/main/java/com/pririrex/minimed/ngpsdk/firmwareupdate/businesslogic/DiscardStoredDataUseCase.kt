/*
 * Refreshes versions through the version source, then runs the store's completableFor for the last
 * command and then for the last transfer status. The outcome is logged.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource

import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Discards the saved state and commands from the previous firmware updates (if any).
 */
internal class DiscardStoredDataUseCase(
    private val objectRepository: ReactiveStore,
    private val fotaSecureSessionProvider: FirmwareUpdateVersionSource
) {

    companion object {
        private val logger = LoggerFactory.getLogger("DiscardStoredDataUseCase")
    }

    /**
     * Each step starts only when the previous one completes. A failed refresh therefore skips both
     * store steps and goes straight to the failure log.
     */
    fun execute(): Completable {
        return fotaSecureSessionProvider
                .refreshVersions()
                .andThen(objectRepository.completableFor(LastFirmwareUpdateCommand::class.java))
                .andThen(objectRepository.completableFor(LastPackageTransferStatus::class.java))
                .doOnComplete { logDiscardedData() }
                .doOnError { logDiscardFailure(it) }
    }

    private fun logDiscardedData() {
        logger.debug("Discarded data stored by the firmware update engine.")
    }

    private fun logDiscardFailure(throwable: Throwable) {
        logger.warn("Failed to discard stored data: ${throwable.message}")
    }
}
