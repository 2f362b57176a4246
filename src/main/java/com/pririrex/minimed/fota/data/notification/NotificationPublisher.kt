package com.pririrex.minimed.fota.data.notification

import android.app.Service

/**
 * Publishes Android Notifications to the user
 */
interface NotificationPublisher {

    /**
     * Shows google play services availability error notification
     */
    fun showPlayServicesError(errorCode: Int)

    /**
     * Starts Foreground Service and Publishes Android Notification
     */
    fun startForegroundNotification(service: Service, notificationSpec: NotificationSpec)

    /**
     * Publishes Android Notification
     */
    fun showNotification(notificationSpec: NotificationSpec)

    /**
     * Return true if the Notification is enabled on the device, otherwise false.
     */
    fun areNotificationsEnabled(): Boolean

    /**
     * Cancels Android Notification with given ID
     */
    fun cancelNotification(id: Int)

    /**
     * Returns true if POST_NOTIFICATIONS is supported by OS, otherwise false.
     */
    fun isPostNotificationsSupported(): Boolean
}
