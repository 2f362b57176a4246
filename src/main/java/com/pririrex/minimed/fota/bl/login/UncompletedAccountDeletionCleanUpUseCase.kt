/*
 * Resets local login data when an account deletion begins. It clears login-flow data, stops the
 * periodic analytics and diagnostic log uploads, tracks the logged-out event and sets the login
 * state to NONE, in that order. CleanLoginFlowDataUseCase swallows its own errors, so the first
 * step always completes.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.analytics.StopTracker
import com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * A use case to clean up portion of data on account deletion initialization
 */
internal class UncompletedAccountDeletionCleanUpUseCase(
    private val clearLoginFlowDataUseCase: CleanLoginFlowDataUseCase,
    private val setLoginStateUseCase: SetLoginStateUseCase,
    private val stopPeriodicAppAnalyticsAutoUploadingUseCase: StopPeriodicAppAnalyticsAutoUploadingUseCase,
    private val stopPeriodicDiagnosticLogsAutoUploadingUseCase: StopPeriodicDiagnosticLogsAutoUploadingUseCase,
    private val trackLoggedOutEventUseCase: StopTracker,
) {

    /**
     * Errors from the later steps are not swallowed here and reach the caller. The state is set to
     * NONE last, so an earlier failure leaves the previous login state stored.
     */
    operator fun invoke(): Completable {
        return clearLoginFlowDataUseCase().andThen(stopPeriodicAppAnalyticsAutoUploadingUseCase.stop())
            .andThen(stopPeriodicDiagnosticLogsAutoUploadingUseCase.execute())
            .andThen(Completable.fromAction { trackLoggedOutEvent() })
            .andThen(setLoginStateUseCase.setLoginState(LoginState.NONE))
            .doOnComplete { logDeletionFinished() }
    }

    /**
     * Runs inside Completable.fromAction, so tracking happens only after both uploads have been
     * stopped.
     */
    private fun trackLoggedOutEvent() {
        trackLoggedOutEventUseCase.track()
    }

    private fun logDeletionFinished() {
        logger.debug("Uncompleted account deletion was finished")
    }

    private companion object {
        private val logger = LoggerFactory.getLogger("UncompletedAccountDeletionCleanUpUseCase")
    }
}
