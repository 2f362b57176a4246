/*
 * Shows the UNSUCCESSFUL_BACKGROUND_PROCESS notification. FirmwareUpdateNotificationManager
 * requests it on each stage error, on a DOWNLOAD_AGAIN summary, on a completed but unconfirmed
 * update, and on an up-to-date check result. The constructor arguments pass unchanged to
 * ForegroundAwareNotificationUseCase.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository

/**
 * Use case to show the [NotificationType.UNSUCCESSFUL_BACKGROUND_PROCESS] notification to the user.
 */
class ShowUnsuccessfulBackgroundProcessNotificationUseCase(
    foregroundStateRepository: AppForegroundStateRepository,
    createNotificationSpecUseCase: CreateNotificationSpecUseCase,
    systemNotificationManager: NotificationPublisher,
) : ForegroundAwareNotificationUseCase(
    foregroundStateRepository,
    createNotificationSpecUseCase,
    systemNotificationManager
)
{
    override fun getNotificationType() = NotificationType.UNSUCCESSFUL_BACKGROUND_PROCESS
}
