package com.pririrex.minimed.fota.bl.installedpackage

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Delivers the installed package check summary that was received earlier.
 */
class GetCheckInstalledPackageSummaryUseCase internal constructor(
    private val identityRepository: RxDataAccess
) {

    companion object {

        private val log = LoggerFactory.getLogger("GetCheckInstalledPackageSummaryUseCase")

        /**
         * Only the summary is exposed to callers; the rest of the stored result is dropped.
         */
        private fun extractSummary(it: CheckInstalledPackageResult) = it.summary

        /**
         * Read errors are logged at warn level and still propagate to the subscriber, since no
         * error handler follows.
         */
        private fun logError(e: Throwable) {
            log.warn("Error on getting the check installed package result: ", e)
        }
    }

    /**
     * Delivers the installed package check summary that was received earlier.
     *
     * @return the installed package check summary, or confirmation needed if none is stored
     */
    fun getCheckInstalledPackageSummary(): Single<CheckInstalledPackageSummary> {
        // observeAll is treated as a Maybe: an empty repository completes without a value and
        // toSingle turns that into CONFIRMATION_NEEDED instead of an error.
        return identityRepository.observeAll(CheckInstalledPackageResult::class.java)
            .doOnError(GetCheckInstalledPackageSummaryUseCase.Companion::logError)
            .map(GetCheckInstalledPackageSummaryUseCase.Companion::extractSummary)
            .toSingle(CheckInstalledPackageSummary.CONFIRMATION_NEEDED)
    }
}
