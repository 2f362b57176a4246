/*
 * Loads the current user for the account screen and runs log-out, exposing a container state and
 * the preferred username to the fragment. Navigation requests are forwarded unchanged to the
 * navigator.
 */
package com.pririrex.minimed.fota.ui.about.myaccount

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.login.GetUserUseCase
import com.pririrex.minimed.fota.bl.login.LogOutUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

internal class MyAccountViewModel(
        private val navigator: MyAccountNavigator,
        private val getUserUseCase: GetUserUseCase,
        private val logOutUseCase: LogOutUseCase
) : BaseViewModel2() {

    val state = StateLiveData()
    val userName = MutableLiveData<String>()

    /**
     * Only onSuccess is supplied, which posts CONTENT and then publishes the user's
     * preferredUsername.
     */
    fun loadUser() {
        state.postState(State.LOADING)

        subscribe(
                call = getUserUseCase(),
                onSuccess = {
                    state.postState(State.CONTENT)
                    userName.value = it.preferredUsername
                })
    }

    fun onDeleteAccountClicked() {
        navigator.navigateToDeleteAccount()
    }

    /**
     * Posts LOADING, which the fragment shows as the logging-out view. Once the log-out use case
     * succeeds, navigateToHome calls the navigator's showGlobalIfu.
     */
    fun logOut() {
        state.postState(State.LOADING)

        subscribe(
                call = logOutUseCase.logOut(),
                onSuccess = {
                    navigator.navigateToHome()
                })
    }

    fun onBackClicked() {
        navigator.navigateBack3()
    }

    fun onConfirmLogOutClicked() {
        navigator.confirmLogOut()
    }

    fun onConfirmDeleteAccountClicked() {
        navigator.confirmDeleteAccount()
    }
}
