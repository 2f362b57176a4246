/*
 * Builds and posts the TRANSFERRING_PACKAGE notification on the PROCESS channel. Unlike the other
 * Show use cases, it does not extend ForegroundAwareNotificationUseCase and takes no
 * foreground-state repository. Every showTransferProgress call therefore creates a new spec and
 * hands it straight to NotificationPublisher.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationChannelSpec
import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType

class ShowDownloadingProgressNotificationUseCase(
    private val createNotificationSpecUseCase: CreateNotificationSpecUseCase,
    private val notificationManager: NotificationPublisher
) {

    /**
     * The text is passed through to the spec unchanged. FirmwareUpdateNotificationManager sends
     * the minutes left here.
     */
    fun showTransferProgress(timeRemaining: String) {
        val spec = createNotificationSpecUseCase.createSpec(
            notificationType = NotificationType.TRANSFERRING_PACKAGE,
            subString = timeRemaining,
            channel = NotificationChannelSpec.PROCESS
        )
        notificationManager.showNotification(spec)
    }

}
