/*
 * Returns the Bluetooth permissions still missing, by delegating to the injected BlePermissions.
 */
package com.pririrex.minimed.fota.bl.permission.bluetooth

import com.pririrex.minimed.connect.ble.api.BlePermissions

class BluetoothPermissionSource(
    private val bluetoothPermissionProvider: BlePermissions
) {

    fun getPermissions(): List<String> = bluetoothPermissionProvider.getMissingPermissions()
}
