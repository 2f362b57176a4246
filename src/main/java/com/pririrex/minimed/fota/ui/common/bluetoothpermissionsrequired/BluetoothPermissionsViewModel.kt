/*
 * Decides where the Bluetooth permission screen goes, based on the permissions the source still
 * reports and on navigator calls.
 */
package com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired

import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

internal class BluetoothPermissionsViewModel(
    private val navigator: BluetoothPermissionsNavigator,
    private val getRequiredBluetoothPermissionsUseCase: BluetoothPermissionSource
) : BaseViewModel2() {

    /**
     * An empty list means no permission is still needed, so the flow returns to the root.
     * Otherwise nothing happens and the screen stays.
     */
    fun checkPermissions() {
        if (getRequiredBluetoothPermissionsUseCase.getPermissions().isEmpty()) {
            navigator.onPermissionsGranted()
        }
    }

    fun requestPermissions() {
        // Only closes the screen; no permission is requested here
        navigator.onDismiss()
    }
}
