/*
 * Logs the user out when any login step has been taken, running a fixed sequence of teardown steps
 * and reporting the outcome only through logs. logOut reads the login state and skips everything
 * when it is NONE. Otherwise it builds the chain with that state, so the logged-out event can
 * still be tracked after the state is reset. Failures anywhere are logged and turned into
 * completion.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.analytics.StopTracker
import com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class LogOutUseCase(
  private val getLoginStateUseCase: GetLoginStateUseCase,
  private val setLoginStateUseCase: SetLoginStateUseCase,
  private val stopBackgroundProcessesUseCase: FirmwareUpdateTriggerUseCase,
  private val cleanLoginFlowDataUseCase: CleanLoginFlowDataUseCase,
  private val stopPeriodicAppAnalyticsAutoUploadingUseCase: StopPeriodicAppAnalyticsAutoUploadingUseCase,
  private val stopPeriodicDiagnosticLogsAutoUploadingUseCase: StopPeriodicDiagnosticLogsAutoUploadingUseCase,
  private val masAuthenticator: MasAuthenticator,
  private val trackLoggedOutEventUseCase: StopTracker
) {

  private fun stopBackgroundProcesses() {
    stopBackgroundProcessesUseCase.runFirmwareUpdate()
  }

  /**
   * Receives the state read before the chain set it to NONE, so only a fully COMPLETED login
   * produces the logged-out event.
   */
  private fun trackLoggedOutIfCompleted(loginState: LoginState) {
    if (loginState == LoginState.COMPLETED) {
      trackLoggedOutEventUseCase.track()
    }
  }

  private fun isLoggedIn(loginState: LoginState): Boolean {
    return loginState != LoginState.NONE
  }

  /**
   * Steps run strictly in order and the first failure skips the rest, so tracking happens only
   * after the authenticator logout succeeds. The andThen arguments are method calls made while the
   * chain is built; only their subscription waits for the previous step.
   */
  private fun buildLogoutChain(loginState: LoginState): Completable {
    return Completable
      .fromAction {
        stopBackgroundProcesses()
      }
      .andThen(cleanLoginFlowDataUseCase.invoke())
      .andThen(setLoginStateUseCase.setLoginState(LoginState.NONE))
      .andThen(stopPeriodicAppAnalyticsAutoUploadingUseCase.stop())
      .andThen(stopPeriodicDiagnosticLogsAutoUploadingUseCase.execute())
      .andThen(masAuthenticator.logout())
      .andThen(
        Completable.fromAction {
          trackLoggedOutIfCompleted(loginState)
        })
  }

  /**
   * Checks the current login state and logs out if the user has been logged in (i.e. performed any steps of the login flow).
   * Cleans the specific login flow data, stops periodic app analytics data upload and updates the login state.
   */
  fun logOut(): Completable {
    // A NONE state is filtered out, so the chain never runs and the result still completes and
    // logs success; because of onErrorComplete, callers never receive an error.
    return getLoginStateUseCase.invoke()
      .filter { isLoggedIn(it) }
      .flatMapCompletable { loginState ->
        buildLogoutChain(loginState)
      }
      .doOnComplete { logLogoutSuccess() }
      .doOnError { error -> logLogoutError(error) }
      .onErrorComplete()
  }

  companion object {
    private val logger = LoggerFactory.getLogger("LogOutUseCase")

    private fun logLogoutSuccess() {
      logger.debug("Successfully logged out.")
    }

    private fun logLogoutError(error: Throwable) {
      logger.error("Cannot log out: ", error)
    }
  }
}
