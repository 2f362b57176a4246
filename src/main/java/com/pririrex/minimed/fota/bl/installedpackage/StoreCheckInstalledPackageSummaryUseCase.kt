package com.pririrex.minimed.fota.bl.installedpackage

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Stores the check installed package result in the identity repository.
 */
class StoreCheckInstalledPackageSummaryUseCase internal constructor(
    private val identityRepository: RxDataAccess,
) {

    companion object {

        private val log = LoggerFactory.getLogger("StoreCheckInstalledPackageSummaryUseCase")

        private fun logError(e: Throwable) {
            log.error("Error on storing the check installed package result: ", e)
        }
    }

    /**
     * Stores the check installed package result in the identity repository.
     *
     * @param result the result to store
     * @return a completable which completes once the result is stored
     */
    fun storeResult(
        result: CheckInstalledPackageResult
    ): Completable {
        // The inserted value is discarded; callers only learn success or failure, and errors are
        // logged then passed on.
        return identityRepository.insert(result)
            .doOnError(StoreCheckInstalledPackageSummaryUseCase.Companion::logError)
            .ignoreElement()
    }
}
