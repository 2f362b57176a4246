/*
 * Exposes whether notifications are enabled, asking the publisher again on every read of
 * isEnabled.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationPublisher

/**
 * Checks notification status.
 */
class IsNotificationEnabledUseCase(
        private val systemNotificationManager: NotificationPublisher) {

    val isEnabled: Boolean
        get() = systemNotificationManager.areNotificationsEnabled()
}
