/*
 * Backs the delete-account screen. It loads the deletion page address into pageAddress, reporting
 * progress through loadingState. It logs the user out and then navigates home, and it forwards
 * link and button taps to DeleteAccountNavigator. Clearing the WebView cache happens when the view
 * model is cleared.
 */
package com.pririrex.minimed.fota.ui.about.deleteaccount

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCase
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase
import com.pririrex.minimed.fota.bl.login.LogOutUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

internal class DeleteAccountViewModel(
        private val navigator: DeleteAccountNavigator,
        private val getDeleteAccountPageAddressUseCase: GetDeleteAccountPageAddressUseCase,
        private val logOutUseCase: LogOutUseCase,
        private val webViewCacheCleanerUseCase: ClearWebViewCacheUseCase
) : BaseViewModel2() {

    val loadingState = StateLiveData()

    val pageAddress = MutableLiveData<Result<String>>()

    override fun onCleared() {
        // blockingAwait holds the caller until the cache-clearing completable finishes, so the
        // clear is done before super.onCleared runs.
        webViewCacheCleanerUseCase.invoke().blockingAwait()
        super.onCleared()
    }

    fun openLink(action: WebHandlerAction) {
        navigator.openLink(action)
    }

    fun loadPageAddress() {
        loadingState.postState(State.LOADING)
        // The address is stored in pageAddress before loadingState gets the same result, so an
        // observer reacting to the loading change can already read it.
        execute(getDeleteAccountPageAddressUseCase.loadAddress()) { result ->
            pageAddress.value = result
            loadingState.postResult(result)
        }
    }

    fun logOut() {
        loadingState.postState(State.LOADING)
        // Only LOADING is posted here, so no finished state is set; the navigator takes over once
        // logout completes.
        execute(logOutUseCase.logOut()) {
            navigator.navigateHome()
        }
    }

    fun onBackClicked() {
        navigator.onBack()
    }

    fun onCloseClicked() {
        navigator.onBack()
    }

    fun onSupportClicked() {
        navigator.closeScreen()
    }

    fun onHelpClicked() {
        navigator.returnToPrevious()
    }
}
