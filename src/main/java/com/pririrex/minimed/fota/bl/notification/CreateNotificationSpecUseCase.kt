/*
 * Builds a NotificationSpec by asking the content provider for the content of the given type and
 * substring. It then pairs that content with the same type and a channel.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationChannelSpec
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider
import com.pririrex.minimed.fota.data.notification.NotificationSpec
import com.pririrex.minimed.fota.data.notification.NotificationType

/**
 * Builds a [NotificationSpec].
 */
class CreateNotificationSpecUseCase(
        private val notificationContentProvider: NotificationContentProvider) {

    /**
     * Callers that leave out the optional arguments get an empty substring and the DEFAULT
     * channel.
     */
    fun createSpec(
            notificationType: NotificationType,
            subString: String = "",
            channel: NotificationChannelSpec = NotificationChannelSpec.DEFAULT
    ): NotificationSpec {

        val specContent = notificationContentProvider.provide(notificationType, subString)
        return NotificationSpec(content = specContent,
                notificationType = notificationType,
                channelSpec = channel)
    }
}
