/*
 * Maps each NotificationType to the title and body a notification shows. The strings are read from
 * the context's resources on every call, so they follow the configuration current at that moment.
 */
package com.pririrex.minimed.fota.ui.notification

import android.content.Context

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.notification.NotificationContent
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider
import com.pririrex.minimed.fota.data.notification.NotificationType

class AndroidNotificationContentProvider(private val context: Context) : NotificationContentProvider {
    /**
     * The when is exhaustive, so each new NotificationType needs a branch before this compiles.
     * argument is read only by TRANSFERRING_PACKAGE; all other types ignore it.
     */
    override fun provide(type: NotificationType, argument: String): NotificationContent = when (type) {
        NotificationType.ACTION_NEEDED -> NotificationContent(
            title = context.getString(R.string.FOTA_NOTIFICATION_TITLE_ACTION_NEEDED),
            body = context.getString(R.string.FOTA_NOTIFICATION_ACTION_NEEDED)
        )
        NotificationType.DOWNLOAD_COMPLETE -> NotificationContent(
            title = context.getString(R.string.FOTA_NOTIFICATION_TITLE_SOFTWARE_DOWNLOAD_COMPLETE),
            body = context.getString(R.string.FOTA_NOTIFICATION_SOFTWARE_DOWNLOAD_COMPLETE)
        )
        NotificationType.FINISH_INSTALL -> NotificationContent(
            title = context.getString(R.string.FOTA_NOTIFICATION_TITLE_FINISH_UPDATE),
            body = context.getString(R.string.FOTA_NOTIFICATION_FINISH_UPDATE)
        )
        NotificationType.UPDATE_AVAILABLE -> NotificationContent(
            title = context.getString(R.string.FOTA_LABEL_PUMP_SOFTWARE_UPDATE),
            body = context.getString(R.string.FOTA_MESSAGE_NEW_SOFTWARE_UPDATE)
        )
        // Shares its title with ACTION_NEEDED, so the two notifications differ only in body.
        NotificationType.UNSUCCESSFUL_BACKGROUND_PROCESS -> NotificationContent(
            title = context.getString(R.string.FOTA_NOTIFICATION_TITLE_ACTION_NEEDED),
            body = context.getString(R.string.FOTA_NOTIFICATION_RETURN_TO_UPDATER_APP)
        )
        NotificationType.CHECKING_FOR_UPDATE -> NotificationContent(
            title = context.getString(R.string.FOTA_TITLE_CHECK_FOR_UPDATE),
            body = context.getString(R.string.FOTA_MESSAGE_CHECKING_FOR_UPDATES)
        )
        // Uses the download title, which TRANSFERRING_PACKAGE shares.
        NotificationType.CHECKING_TRANSFERRED_PACKAGE -> NotificationContent(
            title = context.getString(R.string.FOTA_TITLE_DOWNLOAD_UPDATE),
            body = context.getString(R.string.FOTA_MESSAGE_CHECKING_PUMP)
        )
        // CHECKING_PUMP and CHECKING_INSTALLED_PACKAGE share the install title and differ only in
        // body.
        NotificationType.CHECKING_PUMP -> NotificationContent(
            title = context.getString(R.string.FOTA_TITLE_INSTALL_UPDATE),
            body = context.getString(R.string.FOTA_MESSAGE_MAKE_SURE_PUMP_ON_HOME_SCREEN)
        )
        NotificationType.CHECKING_INSTALLED_PACKAGE -> NotificationContent(
            title = context.getString(R.string.FOTA_TITLE_INSTALL_UPDATE),
            body = context.getString(R.string.FOTA_MESSAGE_CHECKING_PUMP_SOFTWARE)
        )
        // argument is the format argument. Given "12", getString fills the resource's placeholder
        // with 12.
        NotificationType.TRANSFERRING_PACKAGE -> NotificationContent(
            title = context.getString(R.string.FOTA_TITLE_DOWNLOAD_UPDATE),
            body = context.getString(R.string.FOTA_MESSAGE_MINUTES_REMAINING, argument)
        )
        // Both diagnostic-log types use the updater app title and differ only in body.
        NotificationType.DIAGNOSTIC_LOGS_EXPORTING -> NotificationContent(
            title = context.getString(R.string.FOTA_TITLE_UPDATER_APP),
            body = context.getString(R.string.FOTA_NOTIFICATION_EXPORTING_LOGS)
        )
        NotificationType.DIAGNOSTIC_LOGS_UPLOADING -> NotificationContent(
            title = context.getString(R.string.FOTA_TITLE_UPDATER_APP),
            body = context.getString(R.string.FOTA_NOTIFICATION_UPLOADING_LOGS)
        )
    }
}
