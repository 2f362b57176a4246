/*
 * Builds the spec for the diagnostic logs uploading notification through the shared spec builder.
 * It uses the DIAGNOSTIC_LOGS channel instead of the default and keeps the builder's empty default
 * substring.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.data.notification.NotificationChannelSpec
import com.pririrex.minimed.fota.data.notification.NotificationSpec
import com.pririrex.minimed.fota.data.notification.NotificationType

/**
 * Builds a [NotificationSpec] for the diagnostic logs uploading.
 */
class DiagnosticLogsUploadingNotificationUseCase(
        private val createNotificationSpecUseCase: CreateNotificationSpecUseCase) {

    fun execute(): NotificationSpec {
        return createNotificationSpecUseCase.createSpec(NotificationType.DIAGNOSTIC_LOGS_UPLOADING,
                channel = NotificationChannelSpec.DIAGNOSTIC_LOGS)
    }
}
