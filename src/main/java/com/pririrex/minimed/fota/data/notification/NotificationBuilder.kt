/*
 * Turns a NotificationSpec into an Android Notification ready to be posted.
 */
package com.pririrex.minimed.fota.data.notification

import android.app.Notification

interface NotificationBuilder {
    fun build(spec: NotificationSpec): Notification
}
