/*
 * Everything needed to build and post one notification: text, type and channel.
 */
package com.pririrex.minimed.fota.data.notification

data class NotificationSpec(
    val content: NotificationContent,
    val notificationType: NotificationType,
    val channelSpec: NotificationChannelSpec,
)
