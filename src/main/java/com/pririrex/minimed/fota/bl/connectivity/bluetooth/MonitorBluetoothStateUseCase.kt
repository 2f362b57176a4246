package com.pririrex.minimed.fota.bl.connectivity.bluetooth

import com.pririrex.minimed.connect.ble.api.BluetoothState2
import io.reactivex.c.f
import io.reactivex.h
import org.slf4j.LoggerFactory

class MonitorBluetoothStateUseCase(private val bluetoothAdapterStateProvider: BluetoothState2) {

    // Emits the current adapter state first, then every distinct change.
    fun observeState(): h<BluetoothState> {
        // The current enabled flag is placed ahead of the change stream, so subscribers get a
        // state at once; repeated values are then dropped before logging.
        return bluetoothAdapterStateProvider.observe()
                .e(bluetoothAdapterStateProvider.isEnabled)
                .i(::mapToState)
                .e()
                .b(f<BluetoothState>(::logState))
    }

    private fun mapToState(it: Boolean) = it.toBluetoothState()

    /**
     * True maps to ENABLED and false to DISABLED; there is no third state.
     */
    private fun Boolean.toBluetoothState() = if (this) BluetoothState.ENABLED else BluetoothState.DISABLED

    private fun logState(state: BluetoothState) = logger.info("Bluetooth state: {}.", state)

    companion object {
        private val logger = LoggerFactory.getLogger("MonitorBluetoothStateUseCase")
    }
}
