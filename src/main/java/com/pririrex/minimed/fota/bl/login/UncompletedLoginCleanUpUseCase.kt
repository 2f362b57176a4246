package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * A use case to clean up the login data after incomplete login.
 *
 * If the stored login state shows a started but not completed login, the use case logs out of the
 * authenticator, removes the login flow data and resets the login state so that the user can try
 * performing the login again.
 */
internal class UncompletedLoginCleanUpUseCase(
    private val getLoginStateUseCase: GetLoginStateUseCase,
    private val cleanLoginFlowDataUseCase: CleanLoginFlowDataUseCase,
    private val setLoginStateUseCase: SetLoginStateUseCase,
    private val masAuthenticator: MasAuthenticator,
) {

    /**
     * Any state other than STARTED yields an empty Maybe and completes without touching data.
     * Failures are logged and then dropped, so callers always see completion.
     */
    operator fun invoke(): Completable {
        return getLoginStateUseCase()
            .filter(::isLoginStarted)
            .flatMapCompletable(::clearDataAfterIncompleteLogin)
            .doOnError(::logCleanUpFailure)
            .onErrorComplete()
    }

    /**
     * Logout comes first; if it fails, flow data and state stay as they are, leaving STARTED for
     * the next attempt.
     */
    private fun clearDataAfterIncompleteLogin(loginState: LoginState): Completable {
        return masAuthenticator.logout()
            .andThen(cleanLoginFlowDataUseCase())
            .andThen(setLoginStateUseCase.setLoginState(LoginState.NONE))
            .doOnComplete { logCleanUpDone() }
    }

    private companion object {
        private val logger = LoggerFactory.getLogger("UncompletedLoginCleanUpUseCase")

        private fun isLoginStarted(loginState: LoginState): Boolean {
            return loginState == LoginState.STARTED
        }

        private fun logCleanUpDone() {
            logger.debug("Cleared data after incomplete login.")
        }

        private fun logCleanUpFailure(e: Throwable) {
            logger.error("Failed to clean up data after incomplete login: ", e)
        }
    }
}
