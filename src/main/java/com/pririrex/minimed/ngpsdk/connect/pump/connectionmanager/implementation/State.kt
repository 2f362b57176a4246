package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation

/**
 * States of the [ConnectionManager].
 *
 * @property UNPAIRED The pump is not associated.
 * @property STOPPED The communication with the pump is stopped.
 * @property BLUETOOTH_OFF The communication with the pump is active, but Bluetooth is turned off.
 * @property BLUETOOTH_PERMISSIONS_REQUIRED The communication with the pump is active, but Bluetooth permissions are no longer granted.
 * @property COMM_FAILURE The communication with the paired pump has failed.
 * @property CONNECTABLE The pump is associated and the SDK is able to communicate.
 */
internal enum class State {
    /**
     * Listed from no association to full ability to communicate; code using ordinal values would
     * depend on this order.
     */
    UNPAIRED,
    STOPPED,
    BLUETOOTH_OFF,
    BLUETOOTH_PERMISSIONS_REQUIRED,
    COMM_FAILURE,
    CONNECTABLE
}
