/*
 * Turns a NotificationSpec into a platform Notification. The spec's channel supplies the channel
 * id, its content fills the title and body, and its notificationType sets the alert-once,
 * auto-cancel and ongoing flags. Every notification built here opens MainActivity when tapped.
 */
package com.pririrex.minimed.fota.ui.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.notification.NotificationBuilder
import com.pririrex.minimed.fota.data.notification.NotificationSpec
import com.pririrex.minimed.fota.ui.main.MainActivity

class AndroidNotificationBuilder(private val context: Context) : NotificationBuilder {

    private fun createLaunchIntent(): PendingIntent {
        val intent =
            Intent(context, MainActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Uses request code 0 and the same launcher intent each time, so all notifications match
        // one PendingIntent. FLAG_IMMUTABLE stops the receiver from filling in or changing the
        // intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    override fun build(notificationSpec: NotificationSpec): Notification = with(notificationSpec) {
        // The context is qualified because inside with(notificationSpec) the receiver is the spec.
        Notification.Builder(this@AndroidNotificationBuilder.context, channelSpec.channelId)
            .apply {
                // The body goes into the big-text style for the expanded view and also into the
                // content text for the collapsed view.
                setStyle(Notification.BigTextStyle().bigText(content.body))
                setSmallIcon(R.drawable.notification_icon)
                setContentTitle(content.title)
                setContentText(content.body)
                setOnlyAlertOnce(notificationType.isAlertOnlyOnce)
                setAutoCancel(notificationType.isAutoCancel)
                setOngoing(notificationType.isOngoing)
                setContentIntent(this@AndroidNotificationBuilder.createLaunchIntent())
                setShowWhen(true)
            }.build()
    }
}
