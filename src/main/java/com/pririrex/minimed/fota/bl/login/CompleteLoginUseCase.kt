/*
 * Finishes a login by storing the COMPLETED state, then handling the last logged-in user, starting
 * the periodic analytics and diagnostic log uploads, and tracking the logged-in event, in that
 * order. A failure in any step skips the steps after it. That failure is logged and swallowed, so
 * the returned Completable always completes. The state is written first, so it can already be
 * COMPLETED when a later step fails.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.analytics.StartupTracker
import com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * A use case to complete CareLink login by updating login state to COMPLETED and starting further required actions.
 */
internal class CompleteLoginUseCase(
    private val setLoginStateUseCase: SetLoginStateUseCase,
    private val handleUserChangeUseCase: HandleLastLoggedInUserUseCase,
    private val startPeriodicAppAnalyticsAutoUploadingUseCase: StartPeriodicAppAnalyticsAutoUploadingUseCase,
    private val startPeriodicDiagnosticLogsAutoUploadingUseCase: StartPeriodicDiagnosticLogsAutoUploadingUseCase,
    private val trackLoggedInEventUseCase: StartupTracker,
) {

    /**
     * Completable.fromAction delays tracking until the earlier steps complete; calling track
     * directly here would run it while the chain is being built, before the state is stored.
     */
    operator fun invoke(): Completable {
        return setLoginStateUseCase.setLoginState(LoginState.COMPLETED)
            .andThen(handleUserChangeUseCase())
            .andThen(startPeriodicAppAnalyticsAutoUploadingUseCase.start())
            .andThen(startPeriodicDiagnosticLogsAutoUploadingUseCase.execute())
            .andThen(Completable.fromAction { trackLoggedInEvent() })
            .doOnComplete { logLoginCompleted() }
            .doOnError { logCompleteLoginFailure(it) }
            .onErrorComplete()
    }

    private fun trackLoggedInEvent() {
        trackLoggedInEventUseCase.track()
    }

    private companion object {
        private val logger = LoggerFactory.getLogger("CompleteLoginUseCase")

        private fun logLoginCompleted() {
            logger.debug("CareLink login completed.")
        }

        private fun logCompleteLoginFailure(e: Throwable) {
            logger.error("Failed to complete CareLink login: ", e)
        }
    }
}
