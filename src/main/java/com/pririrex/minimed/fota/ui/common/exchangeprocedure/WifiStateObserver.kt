/*
 * Forwards each non-null Wi-Fi connectivity state from a LiveData to the presenter's
 * onWifiStateChanged; null emissions are dropped without calling the presenter.
 */
package com.pririrex.minimed.fota.ui.common.exchangeprocedure

import androidx.lifecycle.Observer
import com.pririrex.minimed.fota.bl.connectivity.network.WifiConnectivityState

internal class WifiStateObserver(
    private val presenter: ExchangeProcedurePresenter
) : Observer<WifiConnectivityState> {
    override fun onChanged(state: WifiConnectivityState?) {
        state?.let { presenter.onWifiStateChanged(it) }
    }
}
