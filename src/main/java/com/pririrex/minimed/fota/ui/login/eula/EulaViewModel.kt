/*
 * Drives the EULA screen. checkEulaAcceptance posts LOADING and downloads the latest EULA. When
 * the download completes it starts the acknowledgement and then asks whether the user agreed to
 * the latest version. If they did, the screen moves on to consent validation; if not, it loads the
 * page text and shows CONTENT. Any failure along that path posts ERROR. Accepting stores the
 * version through the use case, then navigates to consent validation.
 */
package com.pririrex.minimed.fota.ui.login.eula

import androidx.lifecycle.MutableLiveData

import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase
import com.pririrex.minimed.fota.service.EulaAcknowledger
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

class EulaViewModel(
    private val navigator: EulaNavigator,
    private val updateEulaUseCase: DownloadEulaContentUseCase,
    private val isUserAgreedToLatestEulaUseCase: IsUserAgreedToLatestEulaUseCase,
    private val getEulaPageContentUseCase: GetEulaPageContentUseCase,
    private val storeAcceptedEulaVersionUseCase: AcceptEulaUseCase,
    private val acknowledgementsServiceWrapper: EulaAcknowledger
) : BaseViewModel2() {

    val content = MutableLiveData<String>()
    val viewState = StateLiveData()

    fun checkEulaAcceptance() {
        // LOADING stays until one of the callbacks below posts CONTENT or ERROR.
        viewState.postState(State.LOADING)

        // andThen subscribes the agreement check only after the download completes. A failed
        // download therefore skips both the acknowledgement and the check and lands in the error
        // callback.
        val eulaAcceptanceCheck = updateEulaUseCase.execute()
            .doOnComplete {
                // Refresh the acknowledgements; the outcome is ignored.
                subscribe(acknowledgementsServiceWrapper.acknowledgeIfNeeded(), {}, {})
            }
            .andThen(isUserAgreedToLatestEulaUseCase.isAgreedToLatestEula())

        // Skip the EULA page if the latest version is already accepted
        subscribe(eulaAcceptanceCheck, { isAgreed ->
            if (isAgreed) {
                navigator.navigateToConsentValidation()
            } else {
                // CONTENT is reached only on this branch; an accepted user never sees the page.
                loadEulaContent()
            }
        }, {
            viewState.postState(State.ERROR)
        })
    }

    private fun loadEulaContent() {
        subscribe(getEulaPageContentUseCase.getEulaPageContent(), {
            // The text is set before CONTENT is posted, so the page text is already in place when
            // the state changes.
            content.value = it
            viewState.postState(State.CONTENT)
        }, {
            viewState.postState(State.ERROR)
        })
    }

    fun openTerms() {
        navigator.showExitDialog()
    }

    fun openPrivacyPolicy() {
        navigator.showAbandonDialog()
    }

    fun acceptEula() {
        subscribe(storeAcceptedEulaVersionUseCase.acceptEula()) {
            // Navigation waits for the accepted version to be stored.
            navigator.navigateToConsentValidation()
        }
    }

    fun confirmDecline() {
        // The dialog gets acceptEula itself, so confirming follows the same store-then-navigate
        // path.
        navigator.showAgreementDialog(this::acceptEula)
    }

    fun openContactSupport() {
        navigator.goBack()
    }
}
