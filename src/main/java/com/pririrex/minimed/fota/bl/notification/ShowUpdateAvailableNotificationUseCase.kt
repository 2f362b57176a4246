/*
 * Shows the UPDATE_AVAILABLE notification, which FirmwareUpdateNotificationManager requests when a
 * check-for-update summary reports canProceedWithUpdate. The constructor arguments pass unchanged
 * to ForegroundAwareNotificationUseCase, and this class only overrides getNotificationType.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository

/**
 * Use case to show the [NotificationType.UPDATE_AVAILABLE] notification to the user.
 */
class ShowUpdateAvailableNotificationUseCase(
    foregroundStateRepository: AppForegroundStateRepository,
    createNotificationSpecUseCase: CreateNotificationSpecUseCase,
    systemNotificationManager: NotificationPublisher,
) : ForegroundAwareNotificationUseCase(
    foregroundStateRepository,
    createNotificationSpecUseCase,
    systemNotificationManager
) {
    override fun getNotificationType() = NotificationType.UPDATE_AVAILABLE
}
