/*
 * Routes the Bluetooth permission screen: granting goes back to the root and dismissing finishes
 * the activity.
 */
package com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired

import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

internal class BluetoothPermissionsNavigator : BaseNavigator() {

    fun onPermissionsGranted() {
        navigateToRoot()
    }

    fun onDismiss() = runWithNavigable { finishActivity() }
}
