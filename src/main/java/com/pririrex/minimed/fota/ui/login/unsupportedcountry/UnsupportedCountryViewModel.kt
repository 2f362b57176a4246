/*
 * Keeps the screen state for the unsupported-country fragment and runs log-out through the use
 * case.
 */
package com.pririrex.minimed.fota.ui.login.unsupportedcountry

import com.pririrex.minimed.fota.bl.login.LogOutUseCase
import com.pririrex.minimed.fota.ui.base.BaseActionViewModel
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

class UnsupportedCountryViewModel(
    private val navigator: UnsupportedCountryNavigator,
    private val logOutUseCase: LogOutUseCase
) : BaseActionViewModel() {

    val state = StateLiveData()

    fun showError() {
        state.postState(State.ERROR)
    }

    fun logOut() {
        // Loading is posted before the log-out starts so that the container shows progress;
        // navigation to the IFU runs in the completion block passed to execute.
        state.postState(State.LOADING)
        execute(logOutUseCase.logOut()) {
            navigator.navigateAfterLogOut()
        }
    }

    fun navigateBackFromUnsupported() = navigator.onLogOutRequested()
}
