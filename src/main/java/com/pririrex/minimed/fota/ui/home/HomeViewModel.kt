/*
 * Drives the home screen's step list and the navigation from each step. It loads the last
 * completed step, maps it to a UI-side enum published through LiveData, and passes the load result
 * to a toolbox state LiveData. The update-step handlers first ask whether their step is done. A
 * finished step goes through a revisiting check that opens either the post-update screen or a
 * manually restarted update check. Login changes after the first emission, and cleanup of an
 * unfinished login, both reload the step.
 */
package com.pririrex.minimed.fota.ui.home

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateRevisitingUseCase
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowType
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.SetCheckForUpdateFlowTypeUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.home.CompletedStep
import com.pririrex.minimed.fota.bl.home.GetCompletedStepUseCase
import com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase
import com.pririrex.minimed.fota.bl.home.IsDownloadUpdateCompletedUseCase
import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase
import com.pririrex.minimed.fota.bl.login.ObserveLoginStateUseCase
import com.pririrex.minimed.fota.bl.login.UncompletedLoginCleanUpUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeViewModel internal constructor(
    private val navigator: HomeNavigator,
    private val getCompletedStepUseCase: GetCompletedStepUseCase,
    private val setPumpAssociationFlowTypeUseCase: SetPumpAssociationFlowTypeUseCase,
    private val setCheckForUpdateFlowTypeUseCase: SetCheckForUpdateFlowTypeUseCase,
    private val uncompletedLoginCleanUpUseCase: UncompletedLoginCleanUpUseCase,
    private val isCheckForUpdateCompletedUseCase: IsCheckForUpdateCompletedUseCase,
    private val isDownloadUpdateCompletedUseCase: IsDownloadUpdateCompletedUseCase,
    private val observeLoginStateUseCase: ObserveLoginStateUseCase,
    private val isInstallUpdateCompletedUseCase: IsInstallUpdateCompletedUseCase,
    private val updateCheckRevisitingUseCase: CheckForUpdateRevisitingUseCase
) : BaseViewModel2() {

    /**
     * Only publishCompletedStep writes this, and only from loadCompletedStep, so the view sees a
     * new value after each reload.
     */
    private val step = MutableLiveData<HomeCompletedStep>()
    /**
     * Set to CONTENT when login cleanup starts and given each step load's result by setResult.
     */
    private val toolboxState: StateLiveData = StateLiveData()

    private fun publishCompletedStep(step: CompletedStep) {
        this.step.value = step.toHomeCompletedStep()
    }

    /**
     * Because this `when` is returned as a value with no else branch, every CompletedStep constant
     * must be mapped, so adding one breaks the build until it is handled here.
     */
    private fun CompletedStep.toHomeCompletedStep(): HomeCompletedStep {
        return when (this) {
            CompletedStep.NONE -> HomeCompletedStep.NONE
            CompletedStep.CARELINK_LOGIN -> HomeCompletedStep.CARELINK_LOGIN
            CompletedStep.PAIR_DEVICE -> HomeCompletedStep.PAIR_DEVICE
            CompletedStep.CHECK_FOR_UPDATE -> HomeCompletedStep.CHECK_FOR_UPDATE
            CompletedStep.DOWNLOAD_UPDATE -> HomeCompletedStep.DOWNLOAD_UPDATE
            CompletedStep.INSTALL_UPDATE -> HomeCompletedStep.INSTALL_UPDATE
            CompletedStep.POST_UPDATE_CHECKLIST -> HomeCompletedStep.POST_UPDATE_CHECKLIST
        }
    }

    private fun loadCompletedStep() {
        subscribe(getCompletedStepUseCase.getCompletedStep()) { completedStepResult ->
            val result = if (completedStepResult is Result.Success) {
                completedStepResult.value
            } else {
                CompletedStep.NONE
            }
            publishCompletedStep(result)
            toolboxState.setResult(completedStepResult)
        }
    }

    private fun restartCheckForUpdate() {
        // Navigation waits for the callback, so the RESTARTED_MANUALLY flow type is stored before
        // the check-for-update screen is opened.
        subscribe(setCheckForUpdateFlowTypeUseCase.setFlowType(CheckForUpdateFlowType.RESTARTED_MANUALLY)) {
            navigator.navigateToCheckForUpdate()
        }
    }

    private fun observeUpdateCheckRevisiting() {
        // A true value opens the post-update screen; false restarts the update check as a manual
        // restart.
        subscribe(updateCheckRevisitingUseCase.isRevisitingCheckForUpdate()) { isRevisitingCheckForUpdate ->
            if (isRevisitingCheckForUpdate) {
                navigator.navigateToPostUpdate()
            } else {
                restartCheckForUpdate()
            }
        }
    }

    fun getCompletedStep(): MutableLiveData<HomeCompletedStep> = step

    fun getToolboxState(): StateLiveData = toolboxState

    fun observeLoginState() {
        // The first emission is skipped; only later login state changes reload the step.
        subscribe(observeLoginStateUseCase.observeLoginState().skip(1)) {
            loadCompletedStep()
        }
    }

    fun cleanUpUncompletedLogin() {
        // CONTENT is set before cleanup runs, and loadCompletedStep later replaces it with the
        // result of the fresh step load.
        toolboxState.setState(State.CONTENT)
        subscribe(uncompletedLoginCleanUpUseCase()) { loadCompletedStep() }
    }

    /**
     * Despite its name, this only goes back through the navigator; the login step is opened by
     * onLoginStepClicked.
     */
    fun navigateToLogin() = navigator.goBack()

    fun onToolbarRightActionClicked() = navigator.navigateToAbout()

    fun onLoginStepClicked() = navigator.navigateToLogin()

    /**
     * Stores the MAIN association flow type, then opens the pair-device screen from the callback
     * once that call has emitted.
     */
    fun observePumpAssociation() {
        subscribe(setPumpAssociationFlowTypeUseCase.setPumpAssociationFlowType(PumpAssociationFlowType.MAIN)) {
            navigator.navigateToPairDevice()
        }
    }

    /**
     * A completed check goes through the revisiting check; an incomplete one restarts the check
     * with the manual flow type.
     */
    fun observeCheckForUpdateCompleted() {
        subscribe(isCheckForUpdateCompletedUseCase.isCheckForUpdateCompleted()) { isCompleted ->
            if (isCompleted) {
                observeUpdateCheckRevisiting()
            } else {
                restartCheckForUpdate()
            }
        }
    }

    fun observeDownloadUpdateCompleted() {
        // Incomplete opens the download screen, while completed shares the revisiting check used
        // by the other update steps.
        subscribe(isDownloadUpdateCompletedUseCase.isDownloadUpdateCompleted()) { isCompleted ->
            if (isCompleted) {
                observeUpdateCheckRevisiting()
            } else if (!isCompleted) {
                navigator.navigateToDownloadUpdate()
            }
        }
    }

    fun observeInstallUpdateCompleted() {
        // Incomplete opens the install screen, while completed goes through the same revisiting
        // check as the check and download steps.
        subscribe(isInstallUpdateCompletedUseCase.isInstallUpdateFlowCompleted()) { isCompleted ->
            if (isCompleted) {
                observeUpdateCheckRevisiting()
            } else if (!isCompleted) {
                navigator.navigateToInstallUpdate()
            }
        }
    }

    /**
     * Opens the post-update screen directly, with no completion or revisiting query.
     */
    fun onPostUpdateChecklistStepClicked() = navigator.navigateToPostUpdate()

    /**
     * Opens the final-steps screen directly, with no status check first.
     */
    fun onFinalStepsStepClicked() = navigator.navigateToFinalSteps()
}
