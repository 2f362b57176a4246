/*
 * Holds the registration screen's page address and loading state as LiveData and passes user and
 * web events on to RegistrationNavigator. loadRegistrationPage is the only method that fetches
 * data. It marks the state as loading, runs the use case through execute and publishes the result
 * to both LiveData fields.
 */
package com.pririrex.minimed.fota.ui.login.registration

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.discovery.GetRegistrationPageAddressUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction
import com.pririrex.minimed.fota.ui.login.web.handler.RegistrationAction
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

class RegistrationViewModel(
    private val navigator: RegistrationNavigator,
    private val getRegistrationPageAddressUseCase: GetRegistrationPageAddressUseCase
) : BaseViewModel2() {

    val loadingState = StateLiveData()
    val pageAddress = MutableLiveData<Result<String>>()

    /**
     * Only CANCELLED and COMPLETED lead to navigation, and any other result is ignored.
     */
    fun handleRegistrationAction(action: RegistrationAction) = when (action.result) {
        RegistrationAction.Result.CANCELLED -> navigator.navigateToCountrySelection()
        RegistrationAction.Result.COMPLETED -> navigator.navigateToAuthentication()
        else -> Unit
    }

    fun onBackRequested() {
        navigator.showAbandonDialog()
    }

    fun onFinishRequested() {
        navigator.finish()
    }

    fun followPdfLinkAction(action: WebHandlerAction) = navigator.openPdfLink(action)

    fun loadRegistrationPage() {
        loadingState.postState(State.LOADING)
        val useCaseHandle = getRegistrationPageAddressUseCase.getRegistrationPageAddress()
        // LiveData only allows value to be set directly on the main thread, so this callback must
        // run there, while loadingState is posted.
        execute(useCaseHandle, { result ->
            pageAddress.value = result
            loadingState.postResult(result)
        })
    }
}
