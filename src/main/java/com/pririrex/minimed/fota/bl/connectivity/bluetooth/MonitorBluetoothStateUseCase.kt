/*
 * Turns the Bluetooth adapter's on/off flag into a stream of BluetoothState values, seeded with
 * the current state and logging each emitted change.
 */
package com.pririrex.minimed.fota.bl.connectivity.bluetooth

import com.pririrex.minimed.connect.ble.api.BluetoothState2
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import org.slf4j.LoggerFactory

class MonitorBluetoothStateUseCase(private val bluetoothAdapterStateProvider: BluetoothState2) {

    // Emits the current adapter state first, then every distinct change.
    fun observeState(): Flowable<BluetoothState> {
        // The isEnabled seed comes before observed updates, and distinctUntilChanged after mapping
        // drops repeats, so a current true followed by an update of true yields one ENABLED.
        // Because logging is last, only distinct states are logged.
        return bluetoothAdapterStateProvider.observe()
                .startWith(bluetoothAdapterStateProvider.isEnabled)
                .map(::mapToState)
                .distinctUntilChanged()
                .doOnNext(Consumer<BluetoothState>(::logState))
    }

    private fun mapToState(it: Boolean) = it.toBluetoothState()

    private fun Boolean.toBluetoothState() = if (this) BluetoothState.ENABLED else BluetoothState.DISABLED

    private fun logState(state: BluetoothState) = logger.info("Bluetooth state: {}.", state)

    companion object {
        private val logger = LoggerFactory.getLogger("MonitorBluetoothStateUseCase")
    }
}
