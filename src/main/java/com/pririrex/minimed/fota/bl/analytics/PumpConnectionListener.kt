/*
 * Forwards pump connection callbacks to analytics, with each callback invoking one injected
 * tracker or use case. Boolean callbacks choose between a pair of trackers: connected or
 * disconnected, recovery entered or left, and finished with or without success. The failure,
 * pairing and GAP callbacks publish nothing. No state is kept, so each event depends only on the
 * arguments of the callback that raised it.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.connect.ble.api.gap.GapEvent
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo

class PumpConnectionListener(
    private val trackPairingStartedEventUseCase: TrackAppStartEventUseCase,
    private val trackPairingFinishedEventUseCase: TrackDeviceInfoEventUseCase,
    private val trackPairingFailedEventUseCase: TrackErrorEventUseCase,
    private val trackPairingDiscardedEventUseCase: TrackEnvironmentEventUseCase,
    private val trackConnectedToPumpEventUseCase: ConnectedToPumpTracker,
    private val trackDisconnectedFromPumpEventUseCase: DisconnectedFromPumpTracker,
    private val trackBleConnectedToPumpEventUseCase: DeviceAddressTracker,
    private val trackBleDisconnectedFromPumpEventUseCase: BleDisconnectTracker,
    private val trackAdvertisementStartedEventUseCase: AdvertisementStartedTracker,
    private val trackAdvertisementStoppedEventUseCase: AdvertisementStoppedTracker
) : ConnectionListener {

    override fun onStarted() {
        trackPairingDiscardedEventUseCase.invoke()
    }

    override fun onDeviceInfoReceived(deviceInfo: DeviceInfo) {
        trackPairingFinishedEventUseCase.invoke(deviceInfo)
    }

    override fun onError(error: Throwable) {
        trackPairingFailedEventUseCase.invoke(error)
    }

    /**
     * Left empty, so onFailure publishes no event; errors reach analytics only through onError.
     */
    override fun onFailure(error: Throwable) {
    }

    override fun onConnecting() {
        trackPairingStartedEventUseCase.invoke()
    }

    override fun onStateChanged(isConnected: Boolean) {
        // True publishes a pump-connected event and false a pump-disconnected one. Repeated
        // callbacks with the same value each publish again.
        if (isConnected) {
            trackConnectedToPumpEventUseCase.track()
        } else {
            trackDisconnectedFromPumpEventUseCase.track()
        }
    }

    override fun onPairingChanged(paired: Boolean) {
    }

    override fun onGapEvent(bondStateChangeEvent: GapEvent) {
    }

    override fun onRecoveryChanged(inRecovery: Boolean) {
        if (inRecovery) {
            trackAdvertisementStartedEventUseCase.track()
        } else {
            trackAdvertisementStoppedEventUseCase.track()
        }
    }

    override fun onFinished(success: Boolean, deviceAddress: String?) {
        if (success) {
            // A successful finish must carry an address, because !! throws NullPointerException
            // when deviceAddress is null.
            trackBleConnectedToPumpEventUseCase.track(deviceAddress!!)
        } else {
            trackBleDisconnectedFromPumpEventUseCase.track()
        }
    }
}
