/*
 * Adds an AppInstanceId to the identity repository and reports only completion or failure, logging
 * any failure before it reaches the subscriber. Nothing here checks for an existing id, so callers
 * decide when to store one.
 */
package com.pririrex.minimed.fota.bl.misc

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StoreAppInstanceIdUseCase(private val identityRepository: RxDataAccess) {

    fun store(id: AppInstanceId): Completable {
        return identityRepository.add(id)
            .doOnError { logStoreError(it) }
            .ignoreElement()
    }

    private fun logStoreError(error: Throwable) {
        logger.error("Cannot store an App Instance Identifier: ", error)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StoreAppInstanceIdUseCase")
    }
}
