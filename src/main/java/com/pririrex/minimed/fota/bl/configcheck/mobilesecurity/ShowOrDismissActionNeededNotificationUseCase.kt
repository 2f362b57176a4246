package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.Completable

/**
 * Use case for managing action needed notifications based on the given configuration status.
 *
 * This class orchestrates the display or dismissal of action needed notifications based on
 * the given [ConfigurationStatus]. It delegates to specific use cases,
 * [ShowActionNeededNotificationUseCase] and [ActionNeededNotifier], depending on the status.
 *
 * @property showActionNeededNotificationUseCase The use case responsible for displaying action needed notifications.
 * @property dismissActionNeededNotificationUseCase The use case responsible for dismissing action needed notifications.
 */
class ShowOrDismissActionNeededNotificationUseCase(
    private val showActionNeededNotificationUseCase: ShowActionNeededNotificationUseCase,
    private val dismissActionNeededNotificationUseCase: ActionNeededNotifier
) {

    /**
     * Handles the provided configuration status and determines whether to display or dismiss
     * an action needed notification based on the status.
     *
     * @param configurationStatus The configuration status for which the decision needs to be made.
     * @return [Completable] representing the completion of the handling process.
     */
    fun handleStatus(configurationStatus: ConfigurationStatus): Completable =
        Completable.fromAction { invokeShowOrDismiss(configurationStatus) }

    /**
     * Invoke showing or dismissing action needed notifications based on the provided status.
     *
     * This method decides whether to display or dismiss an action needed notification
     * based on the provided configuration status.
     *
     * @param configurationStatus The configuration status for which the decision is made.
     */
    private fun invokeShowOrDismiss(configurationStatus: ConfigurationStatus) {
        // Runs on the thread that subscribes to the Completable from handleStatus, since no
        // scheduler is applied here.
        showOrDismiss(configurationStatus)
    }

    /**
     * Displays or dismisses an action-needed notification based on the provided configuration status.
     *
     * The notification is displayed when developer options are enabled, the secure screen lock is disabled
     * or the MiniMed mobile app is detected; for any other [status] it is dismissed.
     *
     * @param status The [ConfigurationStatus] for which the decision needs to be made.
     */
    private fun showOrDismiss(status: ConfigurationStatus) {
        // Each status triggers exactly one of the two calls, so handling the same status
        // repeatedly repeats the show or dismiss call.
        when (status) {
            // ROOTED_DEVICE is not in this list, so a rooted-device status falls into else and
            // dismisses the notification. Adding a new status to ConfigurationStatus also
            // dismisses by default.
            ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED,
            ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED,
            ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED -> {
                // Which surface is used depends on the foreground state tracked by the base class,
                // not on the status.
                showActionNeededNotificationUseCase.showNotification()
            }

            else -> dismissActionNeededNotificationUseCase.notifyActionNeeded()
        }
    }
}
