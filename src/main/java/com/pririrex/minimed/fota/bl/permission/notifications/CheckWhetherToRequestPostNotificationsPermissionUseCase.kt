/*
 * Decides whether to ask for the post-notifications permission by passing three checks in order.
 * First, the NotificationPublisher must report the permission as supported. Second, notifications
 * must currently be disabled. Third, no SelectedPostNotificationsPermissionState may be stored yet
 * in the RxDataAccess repository. Each filter turns the Single into a Maybe, so a failed check
 * empties it, the following flatMapSingle turns the empty result into an error, and
 * onErrorReturnItem then answers false.
 */
package com.pririrex.minimed.fota.bl.permission.notifications

import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess

import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use-case to check whether the application should request the permission to post notifications
 * sent by the system.
 */
class CheckWhetherToRequestPostNotificationsPermissionUseCase(
    private val notificationManager: NotificationPublisher,
    private val identityRepository: RxDataAccess
) {

    companion object {

        private val logger = LoggerFactory.getLogger(
            "CheckWhetherToRequestPostNotificationsPermissionUseCase"
        )
    }

    /**
     * Answers whether to request the permission.
     *
     * Note: permission is considered to be required if is REQUIRED on a given API level and permission to post is disabled
     */
    fun shouldRequestPostNotificationsPermission(): Single<Boolean> = Single
        .fromCallable { checkPermissionSupported() }
        .filter(::unwrapPermissionSupported)
        .flatMapSingle { deferNotificationsEnabledCheck() }
        .filter(::isNotificationsDisabled)
        .flatMapSingle { readSelectedPermissionState() }
        .onErrorReturnItem(false)
        .doOnSuccess(::logShouldRequest)
        .doOnError(::logCheckError)


    private fun checkPermissionSupported() = notificationManager.isPostNotificationsSupported()

    /**
     * Identity predicate for filter: a false from the publisher empties the chain, which ends in
     * false.
     */
    private fun unwrapPermissionSupported(isPermissionSupported: Boolean) = isPermissionSupported
    /**
     * Wrapped in fromCallable so the enabled check runs only after the supported check has passed,
     * at subscription time.
     */
    private fun deferNotificationsEnabledCheck() = Single.fromCallable(::areNotificationsEnabled)
    private fun areNotificationsEnabled() = notificationManager.areNotificationsEnabled()

    private fun isNotificationsDisabled(areNotificationsEnabled: Boolean) =
        areNotificationsEnabled.not()
    /**
     * Any stored state maps to false, while an empty result becomes true through toSingle(true),
     * so the answer is true only when no choice has been stored yet.
     */
    private fun readSelectedPermissionState() = identityRepository
        .observeAll(SelectedPostNotificationsPermissionState::class.java)
        .map(::mapSelectedPermissionState)
        .toSingle(true)
    /**
     * The stored isPermissionGranted value is ignored: a stored true and a stored false both give
     * false.
     */
    private fun mapSelectedPermissionState(it: SelectedPostNotificationsPermissionState) = false

    private fun logShouldRequest(b: Boolean) {
        logger.debug("Should request post notifications permission: {}.", b)
    }

    private fun logCheckError(e: Throwable) {
        logger.error("Cannot check whether to request post notifications permission: ", e)
    }
}
