/*
 * Runs discovery through the use case and maps its outcome to screen state or navigation.
 * startDiscovery posts LOADING before executing the use case, and handleDiscoveryResult then takes
 * the result: success moves on to country selection and failure posts ERROR. The fragment's try
 * again button calls startDiscovery again.
 */
package com.pririrex.minimed.fota.ui.login.discovery

import com.pririrex.minimed.fota.bl.storage.Result as ResultType
import com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

internal class DiscoveryViewModel(
    private val navigator: DiscoveryNavigator,
    private val discoverUseCase: DiscoveryUseCase
): BaseViewModel2() {

    val state = StateLiveData()

    private fun handleDiscoveryResult(result: ResultType<Unit>) {
        when (result) {
            is ResultType.Success -> navigator.navigateToSelectCountry()
            is ResultType.Failure -> state.postState(State.ERROR)
        }
    }

    fun goBack() { navigator.goBack() }

    fun onAbandonRequested() { navigator.confirmAbandon() }

    fun startDiscovery() {
        state.postState(State.LOADING)
        execute(discoverUseCase.execute(), ::handleDiscoveryResult)
    }
}
