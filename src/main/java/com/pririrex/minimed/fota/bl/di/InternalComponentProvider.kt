/*
 * Declares the accessor that exposes the firmware update notification manager.
 */
package com.pririrex.minimed.fota.bl.di

import com.pririrex.minimed.fota.bl.notification.FirmwareUpdateNotificationManager

interface InternalComponentProvider {

    fun getInternalComponent(): FirmwareUpdateNotificationManager
}
