/*
 * Downloads the IFU content for a descriptor and stores it, recording progress in IfuContentState
 * records. Existing files are cleared and the state is set to false before the download, so an
 * unfinished run leaves the state false. The descriptor and a true state are written only after
 * the files are stored and validated. A failure while storing removes that version's files and
 * rethrows the error.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuContentState
import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.data.backend.model.FileData
import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class RetrieveIfuContentUseCase(
    private val ifuRepository: IfuRepository,
    private val validateIfuContentUseCase: IfuContentValidator,
    private val identityRepository: RxDataAccess,
    private val backend: Backend
) {
    /**
     * A failure in the removal, the state insert or the download is logged and returned as it is.
     * It never reaches storeContent, so the file cleanup in fallbackOnStoreError does not run for
     * it.
     */
    fun retrieve(instruction: IfuDescriptor): Completable =
        ifuRepository.removeAll()
            .andThen(identityRepository.insert(IfuContentState(false)).ignoreElement())
            .andThen(backend.getIfuContent(instruction.partNumber))
            .doOnSuccess(::logContentRetrieved)
            .doOnError(::logRetrieveError)
            .flatMapCompletable { data -> storeContent(instruction, data) }

    /**
     * The descriptor is inserted only after validation passes. RetrieveIfuUseCase retrieves only
     * when no descriptor is stored, so a failure at any step here leads to a fresh retrieval on
     * its next call.
     */
    private fun storeContent(instruction: IfuDescriptor, data: FileData): Completable =
        ifuRepository.storeContent(instruction.version, data)
            .andThen(validateIfuContentUseCase.validateIfuContent(instruction))
            .andThen(identityRepository.insert(instruction).ignoreElement())
            .andThen(identityRepository.insert(IfuContentState(true)).ignoreElement())
            .doOnComplete { logContentStored() }
            .doOnError(::logStoreError)
            .onErrorResumeNext { throwable -> fallbackOnStoreError(instruction, throwable) }

    // Drops the partly stored files and passes the original error on.
    private fun fallbackOnStoreError(instruction: IfuDescriptor, throwable: Throwable): Completable =
        ifuRepository.removeFiles(instruction.version)
            .andThen(Completable.error(throwable))

    private fun logContentRetrieved(fileData: FileData) {
        LOG.debug("Retrieved IFU content.")
    }

    private fun logRetrieveError(throwable: Throwable) {
        LOG.error("Cannot retrieve IFU content: ", throwable)
    }

    private fun logStoreError(throwable: Throwable) {
        LOG.error("Cannot store IFU content: ", throwable)
    }

    private fun logContentStored() {
        LOG.debug("Successfully stored a IFU content.")
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger("RetrieveIfuContentUseCase")
    }
}
