/*
 * Shows the DOWNLOAD_COMPLETE notification, which FirmwareUpdateNotificationManager requests when
 * a transferred-package check returns any summary other than DOWNLOAD_AGAIN. The repository, spec
 * factory and publisher go unchanged to ForegroundAwareNotificationUseCase, and this class only
 * overrides getNotificationType.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository

/**
 * Use case to show the [NotificationType.DOWNLOAD_COMPLETE] notification to the user.
 */
class ShowDownloadCompletedNotificationUseCase(
    foregroundStateRepository: AppForegroundStateRepository,
    createNotificationSpecUseCase: CreateNotificationSpecUseCase,
    systemNotificationManager: NotificationPublisher,
) : ForegroundAwareNotificationUseCase(
    foregroundStateRepository,
    createNotificationSpecUseCase,
    systemNotificationManager
) {
    override fun getNotificationType() = NotificationType.DOWNLOAD_COMPLETE
}
