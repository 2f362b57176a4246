/*
 * Watches network connectivity while the error screen is shown and returns to splash when the
 * connection comes back after a loss. startMonitoring pushes each state into connectionState. The
 * fragment observes it and calls onConnectionStateChanged. DISCONNECTED arms pendingNavigation;
 * CONNECTED ends the subscription and navigates if it is armed.
 */
package com.pririrex.minimed.fota.ui.splash.message.connectionerror

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.NetworkConnectivityState
import com.pririrex.minimed.fota.bl.connectivity.network.NetworkConnectivityState.CONNECTED
import com.pririrex.minimed.fota.bl.connectivity.network.NetworkConnectivityState.DISCONNECTED
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import io.reactivex.disposables.Disposable

/**
 * Screen logic for ConnectionErrorMessageFragment.
 */
internal class ConnectionErrorViewModel(
    private val navigator: ConnectionErrorNavigator,
    private val monitorNetworkConnectivityStateUseCase: MonitorNetworkConnectivityStateUseCase,
) : BaseViewModel2() {

    private val connectionState: MutableLiveData<NetworkConnectivityState> = MutableLiveData<NetworkConnectivityState>()
    private var disposable: Disposable? = null

    /**
     * Set only by a DISCONNECTED state and never cleared once set.
     */
    private var pendingNavigation: Boolean = false

    /**
     * Example: DISCONNECTED then CONNECTED navigates to splash. A CONNECTED with no earlier
     * DISCONNECTED only stops monitoring without navigating, which leaves the retry button as the
     * way out.
     */
    private fun onReconnected() {

        disposable?.dispose()

        if (pendingNavigation) {
            navigator.navigateToSplash()
        }
    }

    fun onConnectionStateChanged(internetConnectionState: NetworkConnectivityState) {
        when (internetConnectionState) {
            CONNECTED -> onReconnected()
            DISCONNECTED -> pendingNavigation = true
            else -> Unit
        }
    }
    fun getConnectionState(): MutableLiveData<NetworkConnectivityState> = connectionState

    fun onRetryClicked() = navigator.navigateToSplash()

    fun startMonitoring() {
        // A stream error maps to DISCONNECTED, which arms pendingNavigation, but the errored
        // stream emits nothing more, so no later CONNECTED arrives from it.
        disposable = subscribeTo(
            monitorNetworkConnectivityStateUseCase.observeState(),
            onNext = { connectionState.value = it },
            onError = {
                // in case of error => consider not connected state
                connectionState.value = DISCONNECTED
            },
        )
    }

}
