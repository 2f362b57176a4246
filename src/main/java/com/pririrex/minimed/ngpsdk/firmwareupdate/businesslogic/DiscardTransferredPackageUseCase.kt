/*
 * Runs the pump's discard procedure with start, success and failure logging. Errors are passed
 * through the completableTransformer of FirmwareUpdateTransformers.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure

import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Discards the package.
 */
internal class DiscardTransferredPackageUseCase(
    private val discardPackageProcedure: DiscardPackageProcedure,
    private val firmwareUpdateErrorHandler: FirmwareUpdateTransformers
) {

    companion object {
        private val logger = LoggerFactory.getLogger("DiscardTransferredPackageUseCase")
    }

    /**
     * The start log runs on subscription, before the procedure. The failure is logged before
     * compose, so the log shows the raw procedure error, not what the transformer turns it into.
     */
    fun execute(): Completable =
        Completable.fromAction { logDiscarding() }
                .andThen(discardPackageProcedure.discardPackage()
                        .doOnComplete { logDiscarded() }
                        .doOnError { logDiscardFailure(it) }
                        .compose(firmwareUpdateErrorHandler.completableTransformer))

    private fun logDiscarding() {
        logger.debug("Discarding package on the pump.")
    }

    private fun logDiscarded() {
        logger.debug("Package discarded on the pump.")
    }

    private fun logDiscardFailure(throwable: Throwable) {
        logger.warn("Error discarding package: ${throwable.message}")
    }
}
