/*
 * Forwards each non-null Bluetooth state from a LiveData to the presenter's
 * onBluetoothStateChanged; null emissions are dropped without calling the presenter.
 */
package com.pririrex.minimed.fota.ui.common.exchangeprocedure

import androidx.lifecycle.Observer
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothState

internal class BluetoothStateObserver(
    private val presenter: ExchangeProcedurePresenter
) : Observer<BluetoothState> {
    override fun onChanged(state: BluetoothState?) {
        state?.let { presenter.onBluetoothStateChanged(it) }
    }
}
