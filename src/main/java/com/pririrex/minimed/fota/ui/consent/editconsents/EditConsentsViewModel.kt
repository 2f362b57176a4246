/*
 * Fetches the consent editing page address through a use case and publishes the result twice. It
 * goes out as the raw result, which the fragment uses to load the page or rebind retry, and as a
 * loading state for the container. The other methods forward screen events to the navigator.
 * onConfirmClicked goes to the global IFU, onCancelClicked shows the abandon dialog, and
 * onCloseClicked moves to consent validation.
 */
package com.pririrex.minimed.fota.ui.consent.editconsents

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.consent.GetEditConsentsPageAddressUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

class EditConsentsViewModel(
    private val navigator: EditConsentsNavigator,
    private val getEditConsentsPageAddressUseCase: GetEditConsentsPageAddressUseCase
) : BaseViewModel2() {

    val loadingState = StateLiveData()
    val pageResult = MutableLiveData<Result<String>>()

    fun handleAction(action: WebHandlerAction) {
        navigator.openUrl(action)
    }

    fun loadPageAddress() {
        // Loading is posted before the request starts, so the container shows progress at once,
        // and each call starts a new request.
        loadingState.postState(State.LOADING)

        runAsync(getEditConsentsPageAddressUseCase.execute()) { result ->
            pageResult.value = result
            // pageResult is set before the loading state is ended from the same result, so the
            // fragment sees the address or the failure along with the final state.
            loadingState.postResult(result)
        }
    }

    fun onBackClicked() {
        navigator.onBackClicked()
    }

    fun onConfirmClicked() {
        navigator.onCloseClicked()
    }

    fun onCancelClicked() {
        navigator.showAbandonDialog()
    }

    fun onCloseClicked() {
        navigator.navigateToConsentValidation()
    }
}
