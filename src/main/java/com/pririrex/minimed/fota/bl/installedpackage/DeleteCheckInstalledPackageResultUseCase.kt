package com.pririrex.minimed.fota.bl.installedpackage

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Deletes the check installed package result from the identity repository.
 */
class DeleteCheckInstalledPackageResultUseCase internal constructor(
    private val identityRepository: RxDataAccess,
) {

    companion object {

        private val log = LoggerFactory.getLogger("DeleteCheckInstalledPackageResultUseCase")

        private fun logError(e: Throwable) {
            log.error("Error on deleting the check installed package result: ", e)
        }
    }

    /**
     * Deletes the check installed package result from the identity repository.
     * Errors are logged and swallowed.
     */
    fun deleteCheckInstalledPackageResult(): Completable {
        // Errors are logged before onErrorComplete so a failed delete still completes for the
        // caller but leaves a trace; the stored result may then remain.
        return identityRepository.deleteAll(CheckInstalledPackageResult::class.java)
            .doOnError(DeleteCheckInstalledPackageResultUseCase.Companion::logError)
            .onErrorComplete()
    }
}
