/*
 * Maps each non-IDLE firmware update state to a NotificationSpec on the PROCESS channel. The
 * spec's content is fetched from NotificationContentProvider by notification type. WorkerService
 * calls toNotification only for states other than IDLE.
 */
package com.pririrex.minimed.fota.service

import com.pririrex.minimed.fota.data.notification.NotificationChannelSpec
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider
import com.pririrex.minimed.fota.data.notification.NotificationSpec
import com.pririrex.minimed.fota.data.notification.NotificationType
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState

class FirmwareNotificationMapper(
    private val notificationContentProvider: NotificationContentProvider
) {
    /**
     * Creates notification specification for current firmware update state.
     * @param state Current firmware update state.
     * @return Notification specification which depends on incoming firmware update state.
     * See [FirmwareUpdateState] for available update states.
     */
    fun toNotification(state: FirmwareUpdateState): NotificationSpec {
        // The when has no else branch, so it must cover every FirmwareUpdateState; adding a state
        // means adding a case here.
        return when (state) {
            // IDLE has no notification. A caller must leave the foreground instead, as
            // WorkerService.updateForeground does, or this throws IllegalArgumentException.
            FirmwareUpdateState.IDLE ->
                throw IllegalArgumentException("Firmware update state $state is not expected")
            FirmwareUpdateState.CHECK_FOR_UPDATE ->
                from(NotificationType.CHECKING_FOR_UPDATE)
            FirmwareUpdateState.CHECK_INSTALLED_PACKAGE ->
                from(NotificationType.CHECKING_INSTALLED_PACKAGE)
            FirmwareUpdateState.TRANSFER_PACKAGE ->
                from(NotificationType.TRANSFERRING_PACKAGE)
            FirmwareUpdateState.CHECK_TRANSFERRED_PACKAGE ->
                from(NotificationType.CHECKING_TRANSFERRED_PACKAGE)
            // The names differ here: CONFIRM_UPDATE is shown with the CHECKING_PUMP notification
            // type.
            FirmwareUpdateState.CONFIRM_UPDATE ->
                from(NotificationType.CHECKING_PUMP)
        }
    }

    private fun from(type: NotificationType): NotificationSpec {
        return NotificationSpec(
            content = when (type) {
                // Only TRANSFERRING_PACKAGE passes an extra "90" argument to provide; every other
                // type uses the one-argument call.
                NotificationType.TRANSFERRING_PACKAGE -> notificationContentProvider.provide(type, "90")
                else -> notificationContentProvider.provide(type)
            },
            notificationType = type,
            channelSpec = NotificationChannelSpec.PROCESS
        )
    }
}
