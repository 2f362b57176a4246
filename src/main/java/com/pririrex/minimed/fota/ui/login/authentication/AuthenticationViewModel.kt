/*
 * Drives the authentication screen's state. authenticate posts LOADING and runs the authentication
 * use case; on success it checks country support before moving to the EULA. handleIntent passes an
 * OpenID redirect URI to its use case or reports an error. Failures post ERROR to screenState,
 * which the fragment renders in its state container.
 */
package com.pririrex.minimed.fota.ui.login.authentication

import android.content.Intent
import com.pririrex.minimed.fota.bl.storage.Result as ResultType
import com.pririrex.minimed.fota.bl.login.AuthenticateUseCase
import com.pririrex.minimed.fota.bl.login.AuthenticationStatus
import com.pririrex.minimed.fota.bl.login.CheckUserCountrySupportedUseCase
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase
import com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase
import com.pririrex.minimed.fota.service.IfuServiceLauncher
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

class AuthenticationViewModel internal constructor(
    private val navigator: AuthenticationNavigator,
    private val ifuServiceWrapper: IfuServiceLauncher,
    private val authenticateUseCase: AuthenticateUseCase,
    private val proceedOpenIdRedirectUseCase: ProceedOpenIdRedirectUseCase,
    private val isUserCountrySupportedUseCase: CheckUserCountrySupportedUseCase,
    private val webViewCacheCleanerUseCase: ClearWebViewCacheUseCase,
) : BaseViewModel2() {

    val screenState = StateLiveData()

    public override fun onCleared() {
        // Clears the WebView cache synchronously before the view model goes away; blockingAwait
        // blocks the calling thread until completion and rethrows any error.
        webViewCacheCleanerUseCase.invoke().blockingAwait()
        super.onCleared()
    }

    fun handleIntent(intent: Intent) {
        screenState.postState(State.LOADING)

        // There are three outcomes. A user-cancelled intent navigates to the fallback. A non-null
        // URI other than "network_error" goes to the redirect use case, whose failure posts ERROR.
        // Anything else, such as a null URI, posts ERROR.
        if (!MasAuthenticationHandler.isUserCancelledIntent(intent)) {
            intent.data.takeIf {
                MasAuthenticationHandler.isNonNetworkErrorUri(it)
            }?.let { uri ->
                subscribeCompletable(
                    useCase = proceedOpenIdRedirectUseCase.proceed(uri),
                    onSuccess = {},
                    onFailure = { screenState.postState(State.ERROR) },
                )
                return
            }

            screenState.postState(State.ERROR)
            return
        }

        navigator.navigateToFallback()
    }

    fun authenticate() {
        screenState.postState(State.LOADING)

        subscribe(
            call = authenticateUseCase.authenticate(),
            onSuccess = ::handleAuthenticationStatus,
        )
    }

    fun navigateToStart() {
        navigator.navigateToStart()
    }

    fun confirmLeave() {
        navigator.showLeaveConfirmation()
    }

    /**
     * Only AUTHENTICATION_SUCCESS continues to the country check, and UNSUPPORTED_USER_ROLES goes
     * to the invalid account type screen. Every other status and any failure posts ERROR.
     */
    private fun handleAuthenticationStatus(result: ResultType<AuthenticationStatus>) {
        when (result) {
            is ResultType.Success -> when (result.value) {
                AuthenticationStatus.AUTHENTICATION_SUCCESS -> checkUserCountrySupported()
                AuthenticationStatus.UNSUPPORTED_USER_ROLES -> navigator.navigateToInvalidAccountType()
                else -> screenState.postState(State.ERROR)
            }

            is ResultType.Failure -> screenState.postState(State.ERROR)
        }
    }

    private fun checkUserCountrySupported() {
        subscribe(
            call = isUserCountrySupportedUseCase.isCountrySupported(),
            onSuccess = { supported ->
                when {
                    // Opening the IFU is started without waiting, and its outcome is ignored
                    // before the EULA is shown. A country-check error is handled the same as an
                    // unsupported country.
                    supported -> {
                        checkIfuStatus()
                        navigator.navigateToEula()
                    }

                    !supported -> navigator.navigateToUnsupportedCountry()
                    else -> {}
                }
            },
            onError = {
                navigator.navigateToUnsupportedCountry()
            },
        )
    }

    private fun checkIfuStatus() {
        subscribeCompletable(
            useCase = ifuServiceWrapper.openIfu(),
            onSuccess = {},
            onFailure = {}
        )
    }
}
