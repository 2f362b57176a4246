/*
 * Implements NotificationPublisher on top of the Android NotificationManager. Construction
 * registers one channel for each NotificationChannelSpec value, so every channel exists before any
 * notification is posted. Notifications are built from a NotificationSpec by the injected
 * NotificationBuilder and posted under the spec type's instanceId, so a later notification with
 * the same id replaces the earlier one.
 */
package com.pririrex.minimed.fota.data.notification

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build

import com.google.android.gms.common.GoogleApiAvailability

internal class AndroidNotificationPublisher(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val notificationProvider: NotificationBuilder,
    private val notificationChannelProvider: NotificationChannelProvider,
    private val googleApiAvailability: GoogleApiAvailability
) : NotificationPublisher {

    /**
     * Runs once per instance, before any show or foreground call can reach a channel.
     */
    init {
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        NotificationChannelSpec.values().forEach {
            notificationManager.createNotificationChannel(
                notificationChannelProvider.provideChannel(it)
            )
        }
    }

    override fun showPlayServicesError(errorCode: Int) {
        googleApiAvailability.showErrorNotification(context, errorCode)
    }

    override fun startForegroundNotification(
        service: Service,
        notificationSpec: NotificationSpec
    ) {
        val notification = notificationProvider.build(notificationSpec)
        // The instanceId values are 1, 100 or 200, all non-zero as startForeground requires, and
        // types sharing an id replace each other's notification.
        service.startForeground(notificationSpec.notificationType.instanceId, notification)
    }

    override fun showNotification(notificationSpec: NotificationSpec) {
        val notification = notificationProvider.build(notificationSpec)
        notificationManager.notify(notificationSpec.notificationType.instanceId, notification)
    }

    override fun areNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    override fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    override fun isPostNotificationsSupported(): Boolean {
        // The POST_NOTIFICATIONS runtime permission exists from Android 13 (TIRAMISU, API 33)
        // onwards.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
}
