package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase
import com.pririrex.minimed.fota.bl.notification.ForegroundAwareNotificationUseCase
import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository

/**
 * Use case for managing action-needed notifications for mobile application security based on the app's foreground state.
 *
 * This class extends [ForegroundAwareNotificationUseCase] to provide specific functionality for managing action-needed
 * notifications for mobile application security based on the app's foreground state.
 */
class ShowActionNeededNotificationUseCase(
    foregroundStateRepository: AppForegroundStateRepository,
    createNotificationSpecUseCase: CreateNotificationSpecUseCase,
    systemNotificationManager: NotificationPublisher
) : ForegroundAwareNotificationUseCase(
    foregroundStateRepository,
    createNotificationSpecUseCase,
    systemNotificationManager
) {
    /**
     * Retrieves the notification type for action-needed security notifications.
     *
     * @return The notification type for action-needed security notifications.
     */
    override fun getNotificationType(): NotificationType {
        // This is the only override, so all display and foreground logic comes from
        // ForegroundAwareNotificationUseCase; changing the type here changes which notification
        // spec is built and shown.
        return NotificationType.ACTION_NEEDED
    }
}
