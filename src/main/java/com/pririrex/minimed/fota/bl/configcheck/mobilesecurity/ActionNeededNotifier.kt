package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType

/**
 * Use case which should be executed after the user has resolved an action needed state.
 */
class ActionNeededNotifier(
    private val notificationManager: NotificationPublisher,
) {

    /**
     * Despite the name, this cancels the ACTION_NEEDED notification rather than posting one.
     */
    fun notifyActionNeeded() {
        notificationManager.cancelNotification(NotificationType.ACTION_NEEDED.instanceId)
    }
}
