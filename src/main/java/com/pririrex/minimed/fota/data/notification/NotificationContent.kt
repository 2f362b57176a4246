/*
 * Plain pair of title and body text for a single notification.
 */
package com.pririrex.minimed.fota.data.notification

data class NotificationContent(val title: String, val body: String)
