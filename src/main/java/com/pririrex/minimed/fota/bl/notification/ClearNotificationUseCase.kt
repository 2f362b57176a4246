/*
 * Cancels the notification with id 1 by delegating to the notification publisher.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationPublisher

/**
 * Cancels fota notification.
 */
class ClearNotificationUseCase(private val notificationManager: NotificationPublisher) {

    fun clearNotification() {
        notificationManager.cancelNotification(1)
    }
}
