package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.analytics.StopTracker
import com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Starts the login flow. State machine:
 *
 * (1) NONE - logout, then the login flow state is set to the STARTED.
 * (2) STARTED - logout, then the login flow data is cleaned.
 * (3) COMPLETED - logout and the cleaning of the login flow data, then:
 *      - sets the login flow state to the STARTED
 *      - stops the periodic app analytics uploading
 *      - stops the periodic diagnostic logs uploading
 *      - tracks user logged out event
 *
 * Errors are logged and suppressed.
 */
class StartLoginUseCase(
    private val clearLoginFlowDataUseCase: CleanLoginFlowDataUseCase,
    private val setLoginStateUseCase: SetLoginStateUseCase,
    private val masAuthenticator: MasAuthenticator,
    private val getLoginStateUseCase: GetLoginStateUseCase,
    private val stopPeriodicAppAnalyticsAutoUploadingUseCase: StopPeriodicAppAnalyticsAutoUploadingUseCase,
    private val stopPeriodicDiagnosticLogsAutoUploadingUseCase: StopPeriodicDiagnosticLogsAutoUploadingUseCase,
    private val trackLoggedOutEventUseCase: StopTracker
) {

    companion object {
        private val log = LoggerFactory.getLogger("StartLoginUseCase")
    }

    fun startLogin(): Completable {
        // An error from any step, including reading the state, is logged and then swallowed, so
        // this never fails.
        return getLoginStateUseCase.invoke()
            .flatMapCompletable(::startLoginFlow)
            .doOnComplete { logLoginStarted() }
            .doOnError { logStartError(it) }
            .onErrorComplete()
    }

    /**
     * Every branch logs out first; a failed logout skips the remaining steps of that branch.
     */
    private fun startLoginFlow(loginState: LoginState): Completable =
        when (loginState) {
            LoginState.NONE -> {
                masAuthenticator.logout()
                    .andThen(setLoginStateUseCase.setLoginState(LoginState.STARTED))
            }
            // The state is left as STARTED, so it is not written again here.
            LoginState.STARTED -> {
                masAuthenticator.logout()
                    .andThen(clearLoginFlowDataUseCase())
            }
            // The order matters: data is cleared before the state is reset, and uploads stop
            // before the logout is tracked. A failure stops the later steps.
            LoginState.COMPLETED -> {
                masAuthenticator.logout()
                    .andThen(clearLoginFlowDataUseCase())
                    .andThen(setLoginStateUseCase.setLoginState(LoginState.STARTED))
                    .andThen(stopPeriodicAppAnalyticsAutoUploadingUseCase.stop())
                    .andThen(stopPeriodicDiagnosticLogsAutoUploadingUseCase.execute())
                    .andThen(Completable.fromAction(::trackLoggedOut))
            }
        }

    private fun trackLoggedOut() {
        trackLoggedOutEventUseCase.track()
    }

    private fun logStartError(e: Throwable) {
        log.error("Failed to start CareLink login: ", e)
    }

    private fun logLoginStarted() {
        log.debug("CareLink login started.")
    }

}
