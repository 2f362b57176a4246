/*
 * Supplies title and body text for a NotificationType, optionally using a status string.
 */
package com.pririrex.minimed.fota.data.notification

interface NotificationContentProvider {
    fun provide(type: NotificationType, status: String = ""): NotificationContent
}
