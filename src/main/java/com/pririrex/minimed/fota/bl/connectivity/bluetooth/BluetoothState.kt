/*
 * Two-valued Bluetooth adapter state emitted by MonitorBluetoothStateUseCase.
 */
package com.pririrex.minimed.fota.bl.connectivity.bluetooth

enum class BluetoothState {
    ENABLED,
    DISABLED
}
