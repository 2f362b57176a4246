/*
 * Forwards every connection callback it receives to a pump connection listener, with the same
 * arguments, so that listener can be registered wherever a ConnectionListener is expected. The
 * listener is held behind a Lazy, so it is resolved only when the first callback arrives, and that
 * same instance then receives all later callbacks.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.connect.ble.api.gap.GapEvent
import com.pririrex.minimed.fota.bl.analytics.PumpConnectionListener
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo

/**
 * Taking Lazy lets the adapter be built before the tracker is available; each method reads value,
 * which initializes it on first use.
 */
internal class AnalyticsTrackerAdapter(private val ngpAnalyticsTracker: Lazy<PumpConnectionListener>) :
    ConnectionListener {
    override fun onConnecting() {
        ngpAnalyticsTracker.value.onConnecting()
    }

    override fun onGapEvent(bondStateChangeEvent: GapEvent) {
        ngpAnalyticsTracker.value.onGapEvent(bondStateChangeEvent)
    }

    override fun onDeviceInfoReceived(deviceInfo: DeviceInfo) {
        ngpAnalyticsTracker.value.onDeviceInfoReceived(deviceInfo)
    }

    override fun onError(error: Throwable) {
        ngpAnalyticsTracker.value.onError(error)
    }

    override fun onStateChanged(state: Boolean) {
        ngpAnalyticsTracker.value.onStateChanged(state)
    }

    override fun onFinished(success: Boolean, message: String?) {
        ngpAnalyticsTracker.value.onFinished(success, message)
    }

    override fun onStarted() {
        ngpAnalyticsTracker.value.onStarted()
    }

    override fun onFailure(error: Throwable) {
        ngpAnalyticsTracker.value.onFailure(error)
    }

    override fun onPairingChanged(isPairing: Boolean) {
        ngpAnalyticsTracker.value.onPairingChanged(isPairing)
    }

    override fun onRecoveryChanged(isRecovering: Boolean) {
        ngpAnalyticsTracker.value.onRecoveryChanged(isRecovering)
    }
}
