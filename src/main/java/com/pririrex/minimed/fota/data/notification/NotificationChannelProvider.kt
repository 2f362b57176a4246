/*
 * Maps a NotificationChannelSpec to the NotificationChannel registered with the system.
 */
package com.pririrex.minimed.fota.data.notification

import android.app.NotificationChannel

interface NotificationChannelProvider {
    fun provideChannel(spec: NotificationChannelSpec): NotificationChannel
}
