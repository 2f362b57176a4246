/*
 * Builds the platform NotificationChannel for a NotificationChannelSpec. It takes the id and
 * importance from the spec and a localized name from string resources.
 */
package com.pririrex.minimed.fota.ui.notification

import android.app.NotificationChannel
import android.content.Context

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.notification.NotificationChannelProvider
import com.pririrex.minimed.fota.data.notification.NotificationChannelSpec

class AndroidNotificationChannelFactory(private val context: Context) : NotificationChannelProvider {

    /**
     * The when is an exhaustive expression over the enum, so a new spec value will not compile
     * until it gets a name here. DEFAULT reuses the action-needed notification title as its
     * channel name.
     */
    private fun resolveChannelName(spec: NotificationChannelSpec): String = when (spec) {
        NotificationChannelSpec.DEFAULT -> context.getString(R.string.FOTA_NOTIFICATION_TITLE_ACTION_NEEDED)
        NotificationChannelSpec.PROCESS -> context.getString(R.string.FOTA_LABEL_PUMP_SOFTWARE_UPDATE)
        NotificationChannelSpec.DIAGNOSTIC_LOGS -> context.getString(R.string.FOTA_TITLE_DIAGNOSTIC_LOGS)
    }

    /**
     * The spec's channelPriority is passed as the channel importance, the constructor's third
     * argument.
     */
    override fun provideChannel(notificationChannel: NotificationChannelSpec): NotificationChannel =
        NotificationChannel(
            notificationChannel.channelId,
            resolveChannelName(notificationChannel),
            notificationChannel.channelPriority
        )
}
