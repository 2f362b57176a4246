/*
 * Reads the stored transfer status and acts only when it equals NOT_FINISHED: it runs the discard
 * procedure, then stores UNDEFINED. Any other status, including the UNDEFINED given when nothing
 * is stored, empties the filter and completes without touching the pump.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Discards the package on the pump if the last package transfer was not finished.
 */
internal class DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase(
    private val getLastPackageTransferStatusUseCase: GetLastPackageTransferStatusUseCase,
    private val discardTransferredPackageUseCase: DiscardTransferredPackageUseCase,
    private val storeLastPackageTransferStatusUseCase: StoreLastPackageTransferStatusUseCase
) {

    companion object {
        private val logger = LoggerFactory.getLogger("DiscardPackageOnPumpIfLastTransferIsNotFinishedProperlyUseCase")
    }

    fun execute(): Completable =
        getLastPackageTransferStatusUseCase.getLastTransferStatus()
            .filter { isNotFinished(it) }
            .flatMapCompletable { discardIfNotFinished(it) }

    private fun isNotFinished(it: LastPackageTransferStatus) = it == LastPackageTransferStatus.NOT_FINISHED

    /**
     * The status is reset only after the discard completes. If the discard fails, NOT_FINISHED
     * stays stored, so a later execute discards again.
     */
    private fun discardIfNotFinished(it: LastPackageTransferStatus): Completable =
        discardTransferredPackageUseCase.execute()
            .doOnComplete { logDiscarded() }
            .andThen(storeLastPackageTransferStatusUseCase.storeTransferStatus(LastPackageTransferStatus.UNDEFINED))

    private fun logDiscarded() {
        logger.debug("Discarded package on pump due to not finished install.")
    }
}
