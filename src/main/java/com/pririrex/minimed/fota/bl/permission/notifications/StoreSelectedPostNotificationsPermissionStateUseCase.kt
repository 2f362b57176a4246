/*
 * Stores the given permission choice as a SelectedPostNotificationsPermissionState in the
 * RxDataAccess repository and exposes only completion or failure, since ignoreElement drops the
 * added value. Both outcomes are logged through the companion helpers, and an error still reaches
 * the subscriber.
 */
package com.pririrex.minimed.fota.bl.permission.notifications

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess

import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Use-case to store the information whether the permission to post notifications sent by the system
 * has been selected.
 */
class StoreSelectedPostNotificationsPermissionStateUseCase(
    private val identityRepository: RxDataAccess
) {

    companion object {

        private val logger = LoggerFactory.getLogger(
            "StoreSelectedPostNotificationsPermissionStateUseCase"
        )

        private fun logStoreError(e: Throwable) {
            logger.error("Cannot store selected post notifications permission state: ", e)
        }

        private fun logStoreSuccess(z: Boolean) {
            logger.debug(
                "Stored selected post notifications permission state. " +
                    "Permission granted: {}.",
                z
            )
        }
    }

    /**
     * Once stored, the record makes CheckWhetherToRequestPostNotificationsPermissionUseCase answer
     * false, whatever z was.
     */
    fun storePermissionState(z: Boolean): Completable = identityRepository
        .add(SelectedPostNotificationsPermissionState(z))
        .ignoreElement()
        .doOnComplete { logStoreSuccess(z) }
        .doOnError(StoreSelectedPostNotificationsPermissionStateUseCase::logStoreError)
}
