/*
 * Decides where the consent check leads. loadConsentStatus posts LOADING and subscribes to the
 * consent status. A failure posts ERROR. NEW_VERSION_AVAILABLE or REJECTED_SOME opens the
 * consent-needed screen. ACCEPTED checks the current consents, then completes login and sets the
 * pump association flow to MAIN before finishing the flow. Cancel finishes the flow directly.
 */
package com.pririrex.minimed.fota.ui.consent.validation

import com.pririrex.minimed.fota.bl.consent.CheckCurrentConsentsResultsUseCase
import com.pririrex.minimed.fota.bl.consent.RetrieveUserConsentStatusUseCase
import com.pririrex.minimed.fota.bl.login.CompleteLoginUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

internal class ConsentValidationViewModel(
    private val navigator: ConsentValidationNavigator,
    private val retrieveUserConsentStatusUseCase: RetrieveUserConsentStatusUseCase,
    private val checkCurrentConsentsResultsUseCase: CheckCurrentConsentsResultsUseCase,
    private val setPumpAssociationFlowTypeUseCase: SetPumpAssociationFlowTypeUseCase,
    private val completeLoginUseCase: CompleteLoginUseCase,
) : BaseViewModel2() {

    val loadingState = StateLiveData()

    fun loadConsentStatus() {
        loadingState.postState(State.LOADING)

        subscribe(
            retrieveUserConsentStatusUseCase.execute(),
            ::onConsentStatusResult
        )
    }

    private fun onConsentStatusResult(response: Result<ConsentStatus>) {
        // On failure handleConsentStatus has already posted ERROR and returns null, so nothing
        // navigates and the screen waits for retry.
        val consentStatus = handleConsentStatus(response) ?: return

        // Any other status navigates nowhere and posts no new state, so the screen stays in
        // LOADING.
        when (consentStatus) {
            ConsentStatus.NEW_VERSION_AVAILABLE, ConsentStatus.REJECTED_SOME
            -> navigator.navigateToConsentNeeded()

            ConsentStatus.ACCEPTED
            -> checkCurrentConsents()

            else -> {}
        }
    }

    private fun handleConsentStatus(
        response: Result<ConsentStatus>
    ): ConsentStatus? {
        return when (response) {
            is Result.Success -> {
                response.value
            }

            is Result.Failure -> {
                loadingState.postState(State.ERROR)

                null
            }
        }
    }

    private fun checkCurrentConsents() {
        // The lambda ignores whatever the consent check emits; receiving it is enough to move on
        // to completing login.
        subscribe(
            checkCurrentConsentsResultsUseCase.execute()
        ) { onLoginCompleted() }
    }

    private fun completeLogin() {
        // The flow-type update is chained after login completion, and finishFlow is the callback
        // for the combined chain.
        subscribe(
            completeLoginUseCase()
                .andThen(setPumpAssociationFlowTypeUseCase.setPumpAssociationFlowType(PumpAssociationFlowType.MAIN))
        ) { navigator.finishFlow() }
    }
    private fun onLoginCompleted() {
        completeLogin()
    }

    fun onCancel() {
        navigator.finishFlow()
    }

    fun onConsentNeeded() {
        // Delegates to the navigator's back handling, which finishes the activity.
        navigator.onBackRequested()
    }
}
