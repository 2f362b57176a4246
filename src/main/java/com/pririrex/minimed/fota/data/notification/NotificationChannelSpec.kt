/*
 * Channels the app registers, each with a fixed channel id and an Android importance level.
 */
package com.pririrex.minimed.fota.data.notification

import android.app.NotificationManager

enum class NotificationChannelSpec(
    val channelId: String,
    @NotificationManager.Importance val channelPriority: Int
) {
    /**
     * Only DEFAULT uses high importance; the other two use low.
     */
    DEFAULT("DEFAULT_ID", NotificationManager.IMPORTANCE_HIGH),
    PROCESS("PROCESS_ID", NotificationManager.IMPORTANCE_LOW),
    DIAGNOSTIC_LOGS("DIAGNOSTIC_LOGS_ID", NotificationManager.IMPORTANCE_LOW);
}
