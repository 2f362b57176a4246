/*
 * Drives the IFU screen: each public method starts one reactive call through the base class's
 * subscribe helper and publishes its outcome to a LiveData field or to toolboxState for the screen
 * to observe, or passes navigation to the navigator. Content loading runs as a chain: an optional
 * cached removal of stored IFU data, then starting the IFU service, then reading the language
 * state, which is wrapped as a Result. loadIfuContentState can start that load one more time,
 * guarded by retryEnabled. Configuration status changes from the base class close the screen, and
 * setMinimedAppCheckEnabled turns off the MiniMed app check.
 */
package com.pririrex.minimed.fota.ui.ifu

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase
import com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCase
import com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCase
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguageStateUseCase
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase
import com.pririrex.minimed.fota.bl.ifu.model.IfuLanguageState
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.fota.service.IfuServiceLauncher
import com.pririrex.minimed.fota.ui.base.BaseViewModel
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData

internal class IfuViewModel(
        private val navigator: IfuNavigation,
        private val ifuServiceWrapper: IfuServiceLauncher,
        private val getIfuLanguageStateUseCase: GetIfuLanguageStateUseCase,
        private val getIfuLanguagesUseCase: GetIfuLanguagesUseCase,
        private val setIfuLanguageUseCase: SetIfuLanguageUseCase,
        private val checkIfSystemLanguageIsSupportedByIfuUseCase: AutoSelectIfuLanguageUseCase,
        private val removeStoredIfuUseCase: DeleteIfuDataUseCase,
        private val getIfuContentStateUseCase: GetIfuContentStateUseCase,
        private val throwableMapper: ThrowableMapper,
        monitorDeviceSecurityConfigurationStatusUseCase: MonitorDeviceSecurityConfigurationStatusUseCase
) : BaseViewModel(monitorDeviceSecurityConfigurationStatusUseCase) {

    /**
     * Lets loadIfuContentState call loadIfuContent at most once. It is set to false after the
     * first result whatever the outcome, so every later call posts ERROR.
     */
    private var retryEnabled: Boolean = true
    /**
     * Read only in onConfigurationStatusChanged. When false, a detected MiniMed Mobile app no
     * longer closes the screen, while the two insecure-device statuses still do.
     */
    private var minimedAppCheckEnabled: Boolean = true
    /**
     * Starts as an already completed Completable, so loadIfuContent skips any removal until
     * removeStoredIfuContent replaces it.
     */
    private var storedIfuRemoval: Completable = Completable.complete()

    // Output
    val toolboxState: StateLiveData = StateLiveData().apply { setErrorHandling(false) }
    /**
     * Set by loadIfuContent. toResultSingle with throwableMapper wraps the chain's outcome, so
     * failures from removal, service start or the language read reach this field as a Result.
     */
    val languageState: MutableLiveData<Result<IfuLanguageState>> = MutableLiveData()
    val supportedLanguages: MutableLiveData<Set<String>> = MutableLiveData()
    val ifuContentResult: MutableLiveData<Result<Unit>> = MutableLiveData()
    val deviceSecurityStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun handleWebAction(action: WebHandlerAction) {
        navigator.openLink(action)
    }

    /**
     * Clears the stored IFU data before the next content load, which then downloads it again.
     * Cached, so a later reload does not clear it a second time.
     */
    fun removeStoredIfuContent() {
        // cache() subscribes to the removal only once, on the first subscriber, and replays its
        // completion or its error to every later loadIfuContent.
        storedIfuRemoval = removeStoredIfuUseCase.clearIfuData().cache()
    }

    fun loadIfuContent() {
        // Only LOADING is posted here. The chain's outcome goes to languageState, not to
        // toolboxState.
        toolboxState.postState(State.LOADING)
        // andThen starts each step only after the previous one completes, so the service starts
        // only once the removal has finished, and an error in any step skips the rest.
        val ifuSingle = storedIfuRemoval.andThen(ifuServiceWrapper.startIfu())
                .andThen(getIfuLanguageStateUseCase.getIfuLanguageState())
        subscribe(ifuSingle.toResultSingle(throwableMapper)) { languageState.value = it }
    }

    fun loadIfuContentState() {
        // Stored data is cleared after the content state is read and before the branch, so a retry
        // through loadIfuContent starts from cleared data.
        subscribe(getIfuContentStateUseCase.getIfuContentState()) { ifuContentStored ->
            subscribe(removeStoredIfuUseCase.clearIfuData()) {
                if (!ifuContentStored.isIfuContentStored && retryEnabled) {
                    loadIfuContent()
                } else {
                    toolboxState.postState(State.ERROR)
                }
                // Example: on the first call with no content stored, loadIfuContent runs. On a
                // second call, ERROR is posted whatever the state.
                retryEnabled = false
            }
        }
    }

    fun checkSystemLanguageSupported() {
        subscribe(checkIfSystemLanguageIsSupportedByIfuUseCase.selectDefaultIfuLanguage()) { deviceSecurityStatus.value = it }
    }

    fun loadSupportedLanguages() {
        // Uses the overload with an error callback. A failed language list posts ERROR, and
        // success posts CONTENT before the set is published.
        subscribe(getIfuLanguagesUseCase.getIfuLanguages(), {
            toolboxState.postState(State.CONTENT)
            supportedLanguages.value = it
        }) { toolboxState.postState(State.ERROR) }
    }

    fun observeLanguageState() {
        // Only LANGUAGE_NOT_SELECTED reacts, by leaving the screen. Every other state is ignored.
        subscribe(getIfuLanguageStateUseCase.getIfuLanguageState()) { languageSate ->
            when (languageSate) {
                IfuLanguageState.LANGUAGE_NOT_SELECTED -> navigator.goBack()
                else -> {
                }
            }
        }
    }

    fun selectLanguage(language: String) {
        // No CONTENT or ERROR is posted here. The outcome goes only to ifuContentResult.
        toolboxState.postState(State.LOADING)
        subscribe(
            setIfuLanguageUseCase.setLanguage(language)
        ) {
            ifuContentResult.value = it
        }
    }

    fun onContinueClicked() {
        // Navigation back happens on the click itself: this screen's toolboxState has its error
        // handling off, so no event on UnitEventBus would ever come to wait for.
        navigator.goBack()
    }

    /**
     * Same navigation as onContinueClicked, and it returns whatever navigator.goBack returns.
     */
    fun navigationResult() = navigator.goBack()

    fun setMinimedAppCheckEnabled(enabled: Boolean) {
        minimedAppCheckEnabled = enabled
    }

    /**
     * Overrides the BaseViewModel hook fed by the monitoring use case passed to its constructor.
     */
    override fun onConfigurationStatusChanged(configurationStatus: ConfigurationStatus) {
        when (configurationStatus) {
            ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED, ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED -> {
                // Close when the security configuration is invalid
                navigator.close()
            }
            ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED -> {
                if (minimedAppCheckEnabled) {
                    // Close when the MiniMed Mobile app is detected
                    navigator.close()
                }
            }
            else -> {
                // Do nothing for the rest status
            }
        }
    }
}
