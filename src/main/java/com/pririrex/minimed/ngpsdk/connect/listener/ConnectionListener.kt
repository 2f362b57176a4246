/*
 * Declares the callbacks a client implements to follow a pump connection: start and progress,
 * connected state, pairing and recovery flags, received device info, GAP events, errors, and a
 * final result with an optional message.
 */
package com.pririrex.minimed.ngpsdk.connect.listener

import com.pririrex.minimed.connect.ble.api.gap.GapEvent
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo

/**
 * Listener that delegates success, failure and other callback events back to the client.
 */
interface ConnectionListener {

    fun onConnecting()

    fun onDeviceInfoReceived(deviceInfo: DeviceInfo)

    fun onError(error: Throwable)

    fun onStateChanged(connected: Boolean)

    fun onFinished(success: Boolean, message: String?)

    fun onGapEvent(event: GapEvent)

    fun onStarted()

    fun onFailure(throwable: Throwable)

    fun onPairingChanged(pairingInProgress: Boolean)

    fun onRecoveryChanged(inRecovery: Boolean)
}
