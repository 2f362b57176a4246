/*
 * Runs the licence screen's logic. It downloads the licence, checks whether the user already
 * agreed to the latest version, and then either navigates away or publishes the page HTML. Results
 * reach the fragment through eulaPageContent and the state LiveData. Every use case runs through
 * BaseViewModel2's subscribe helpers. The flow starts with updateEula, which may lead to
 * loadEulaPageContent, and completeLogin follows once the user agrees.
 */
package com.pririrex.minimed.fota.ui.about.reeula

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase
import com.pririrex.minimed.fota.bl.login.LoginState
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase
import com.pririrex.minimed.fota.service.EulaAcknowledger
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData
import io.reactivex.Single

internal class ReEulaViewModel(
    private val navigator: ReEulaNavigator,
    private val updateEulaUseCase: DownloadEulaContentUseCase,
    private val isUserAgreedToLatestEulaUseCase: IsUserAgreedToLatestEulaUseCase,
    private val getEulaPageContentUseCase: GetEulaPageContentUseCase,
    private val storeAcceptedEulaVersionUseCase: AcceptEulaUseCase,
    private val setLoginStateUseCase: SetLoginStateUseCase,
    private val acknowledgementsServiceWrapper: EulaAcknowledger
) : BaseViewModel2() {

    val eulaPageContent = MutableLiveData<String>()
    val state = StateLiveData()

    fun acceptEula() {
        navigator.acceptEula()
    }

    /**
     * The login state is set to COMPLETED before the accepted version is stored, and the About
     * screen opens only after both steps finish.
     */
    fun completeLogin() {
        val completable = setLoginStateUseCase
            .setLoginState(LoginState.COMPLETED)
            .andThen(storeAcceptedEulaVersionUseCase.acceptEula())

        subscribeCompletable(completable, {
            navigator.navigateToAbout()
        })
    }

    fun confirmAgreement() {
        navigator.showEulaAgreement {
            completeLogin()
        }
    }

    fun openAbout() {
        navigator.navigateToAbout()
    }

    /**
     * For example, once the download completes, acknowledgement starts as a separate subscription
     * that is not awaited and whose result is ignored. Then the agreement check runs: true opens
     * the license destination, and false loads the page instead. A failure in the download or the
     * check shows the error state.
     */
    fun updateEula() {
        state.postState(State.LOADING)
        val single = updateEulaUseCase.execute()
            .doOnComplete {
                subscribeCompletable(acknowledgementsServiceWrapper.acknowledgeIfNeeded(), {}, {})
            }
            .andThen(isUserAgreedToLatestEulaUseCase.isAgreedToLatestEula())

        subscribeSingle(
            single,
            { result ->
                when (result) {
                    true -> navigator.navigateToLicense()
                    false -> loadEulaPageContent()
                }
            },
            {
                state.postState(State.ERROR)
            }
        )
    }

    private fun loadEulaPageContent() {
        // The login state becomes STARTED only after the content is fetched, and the content is
        // passed through unchanged, so the screen receives it only if that step succeeds.
        val single = getEulaPageContentUseCase
            .getEulaPageContent()
            .flatMap { eulaPageContent: String ->
                setLoginStateUseCase.setLoginState(LoginState.STARTED)
                    .andThen(Single.just(eulaPageContent))
            }

        subscribeSingle(
            single,
            { content ->
                eulaPageContent.value = content
                state.postState(State.CONTENT)
            },
            {
                state.postState(State.ERROR)
            }
        )
    }
}
