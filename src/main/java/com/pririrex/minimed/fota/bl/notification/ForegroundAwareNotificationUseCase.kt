/*
 * Base for notifications shown only while the app is not in the foreground. Subclasses supply the
 * type, and this class builds the spec with default arguments and hands it to the publisher.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository

/**
 * Show notification of the provided [NotificationType] only if the app is in the background.
 */
abstract class ForegroundAwareNotificationUseCase(
        private val foregroundStateRepository: AppForegroundStateRepository,
        private val createNotificationSpecUseCase: CreateNotificationSpecUseCase,
        private val systemNotificationManager: NotificationPublisher
) {

    abstract fun getNotificationType(): NotificationType

    fun showNotification() {
        // The foreground state is read on every call. While the app is in the foreground, no spec
        // is built and nothing is shown.
        if (!foregroundStateRepository.foregroundState.isAppInForeground) {
            val spec = createNotificationSpecUseCase.createSpec(getNotificationType())

            systemNotificationManager.showNotification(spec)
        }
    }

    fun show() = showNotification()
}
