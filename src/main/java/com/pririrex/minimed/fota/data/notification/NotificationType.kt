package com.pririrex.minimed.fota.data.notification

/**
 * Notification in app
 */
enum class NotificationType(
    /**
     * Instance ID of a notification, default 1
     */
    val instanceId: Int = 1,
    /**
     * Is notification "Ongoing", "Ongoing" notifications cannot be dragged away or cancelled by the user.
     */
    val isOngoing: Boolean = true,
    /**
     * Automatically cancel when tapped.
     */
    val isAutoCancel: Boolean = true,
    val isAlertOnlyOnce: Boolean = false
) {
    /**
     * Entries sharing an instanceId replace each other when shown: user-facing results use 1,
     * background progress uses 100, log work uses 200.
     */
    ACTION_NEEDED(1, false, true, false),
    DOWNLOAD_COMPLETE(1, false, true, false),
    FINISH_INSTALL(1, false, true, false),
    UPDATE_AVAILABLE(1, false, true, false),
    /**
     * Ongoing progress notifications stay until cancelled by code with id 100.
     */
    CHECKING_INSTALLED_PACKAGE(100, true, true, false),
    CHECKING_PUMP(100, true, true, false),
    CHECKING_FOR_UPDATE(100, true, true, false),
    CHECKING_TRANSFERRED_PACKAGE(100, true, true, false),
    /**
     * Only transfer progress alerts once, so repeated progress updates do not sound again.
     */
    TRANSFERRING_PACKAGE(100, true, true, true),
    UNSUCCESSFUL_BACKGROUND_PROCESS(1, true, true, false),
    DIAGNOSTIC_LOGS_EXPORTING(200, true, true, false),
    DIAGNOSTIC_LOGS_UPLOADING(200, true, true, false),
}
