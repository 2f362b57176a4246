package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.utilities.SecurityProviderManager
import com.pririrex.minimed.fota.data.utilities.SecurityProviderManager.SecurityProviderInstallationResult as CheckResult
import io.reactivex.Completable

/**
 * Use case for resolving security provider errors.
 *
 * This class checks for security provider errors detected by the [securityProviderManager].
 * When a resolvable error is found, the user is notified about it.
 *
 * @property securityProviderManager The manager responsible for checking security provider errors.
 * @property notificationManager The manager responsible for displaying user notifications.
 */
class ResolvableSecurityErrorUseCase(
    private val securityProviderManager: SecurityProviderManager,
    private val notificationManager: NotificationPublisher
) {

    /**
     * Resolves security provider errors by checking for resolvable errors and notifying the user about them.
     *
     * This method checks for resolvable errors using the [SecurityProviderManager] and handles them by displaying
     * user notifications for user interaction.
     *
     * @return A [Completable] representing the completion of error resolution.
     */
    fun resolveSecurityProviderErrors(): Completable {
        // The check result arrives as a Single, so flatMapCompletable handles it once; any error
        // from the check passes straight through to the caller as a failed Completable.
        return securityProviderManager
            .install()
            .flatMapCompletable { result ->
                handleCheckResult(result)
            }
    }

    /**
     * Notifies the user of a resolvable security error by displaying a user-facing notification.
     *
     * @param result The [CheckResult] containing details about the resolvable security error.
     */
    private fun notifyResolvableError(result: CheckResult) {
        // Only the error code is passed on, so the notification shown depends entirely on how the
        // publisher interprets that code.
        notificationManager.showPlayServicesError(
            result.errorCode
        )
    }

    /**
     * Handles the result of a security provider check by determining the appropriate action.
     *
     * @param result The [CheckResult] containing the status and details of the security provider check.
     * @return A [Completable] representing the completion of the error handling.
     */
    private fun handleCheckResult(result: CheckResult): Completable =
        if (result.status == SecurityProviderManager.Status.RESOLVABLE_ERROR) {
            // fromAction defers the notification until subscription, so building the Completable
            // alone shows nothing, and each resubscription shows it again.
            Completable.fromAction { notifyResolvableError(result) }
        } else {
            // Every status other than RESOLVABLE_ERROR completes silently, with no notification
            // and no error.
            Completable.complete()
        }
}
