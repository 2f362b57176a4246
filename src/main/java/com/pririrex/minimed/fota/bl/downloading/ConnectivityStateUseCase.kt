/*
 * Takes one snapshot of Bluetooth, WiFi, the pump session and the selected network settings, and
 * reduces it to a single ConnectivityState. connectivityState combines the four sources and keeps
 * only the first combined value. It passes that value through combineStates, which checks
 * Bluetooth and the pump before resolveConnectivity chooses between WiFi and cellular. No state is
 * kept between calls, so every subscription reads the sources again.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothState
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.WifiConnectivityState
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase
import com.pririrex.minimed.fota.data.utilities.NetworkSettings
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConnectivityState
import io.reactivex.Flowable
import io.reactivex.Single

class ConnectivityStateUseCase(
    private val monitorWiFiConnectivityStateUseCase: MonitorWiFiConnectivityStateUseCase,
    private val monitorBluetoothStateUseCase: MonitorBluetoothStateUseCase,
    private val getNetworkSettingsUseCase: GetNetworkSettingsUseCase,
    private val pumpConnectionManager: PumpConnectionManager
) {

    /**
     * Returns the combined state [ConnectivityState] of the:
     * Bluetooth module
     * Pump session
     * WiFi module and selected network settings
     */
    fun connectivityState(): Single<ConnectivityState> {
        // combineLatest emits only after each of the four sources has emitted, so the Single waits
        // for all of them. If a source completes without emitting, the stream ends empty and first
        // yields NO_CONNECTIVITY. Errors from any source are not caught and reach the caller. The
        // lambda parameters are matched by position, so the sources must stay in the order wifi,
        // bluetooth, pump, settings.
        return Flowable.combineLatest(
            monitorWiFiConnectivityStateUseCase.observeState(),
            monitorBluetoothStateUseCase.observeState(),
            pumpConnectionManager.observeConnectionState(),
            getNetworkSettingsUseCase.getNetworkSettings().toFlowable()
        ) { wifiState, bluetoothState, pumpState, networkSettings ->
            combineStates(
                bluetoothConnectionState = bluetoothState,
                wifiConnectionState = wifiState,
                pumpConnectionState = pumpState,
                selectedNetworkSettings = networkSettings
            )
        }.take(1)
            .first(ConnectivityState.NO_CONNECTIVITY)
    }

    private fun combineStates(
        bluetoothConnectionState: BluetoothState,
        wifiConnectionState: WifiConnectivityState,
        pumpConnectionState: ConnectionState,
        selectedNetworkSettings: NetworkSettings
    ): ConnectivityState {
        return when {
            // Both Bluetooth ENABLED and pump CONNECTED are required. Any other Bluetooth or pump
            // state yields NO_CONNECTIVITY without looking at WiFi.
            bluetoothConnectionState == BluetoothState.ENABLED
                && pumpConnectionState == ConnectionState.CONNECTED -> {
                resolveConnectivity(
                    wifiConnectionState = wifiConnectionState,
                    selectedNetworkSettings = selectedNetworkSettings
                )
            }
            else -> ConnectivityState.NO_CONNECTIVITY
        }
    }

    private fun resolveConnectivity(
        wifiConnectionState: WifiConnectivityState,
        selectedNetworkSettings: NetworkSettings
    ): ConnectivityState {
        val noWiFi = wifiConnectionState != WifiConnectivityState.AVAILABLE
        // Example: WiFi not AVAILABLE with CELLULAR selected gives READY. WiFi AVAILABLE gives
        // READY whatever the connection type.
        val selectedConnectionTypeCellular = selectedNetworkSettings.connectionType ==
            NetworkSettings.ConnectionType.CELLULAR
        // Connectivity depends on the Wifi connection state and the selected connection type.
        // If the Wifi connection is unavailable and Cellular is not selected, then we
        // have NO_CONNECTIVITY for which we cannot proceed with the transfer.
        return if (noWiFi && !selectedConnectionTypeCellular) {
            ConnectivityState.NO_CONNECTIVITY
        } else {
            ConnectivityState.READY
        }
    }
}
