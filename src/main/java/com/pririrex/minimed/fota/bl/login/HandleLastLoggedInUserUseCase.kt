/*
 * After authentication, compares the stored last logged-in user with the current one and stores
 * the current user as the last one. Only when the two users differ does it also clear the pairing,
 * update-step and install-update data. The store step runs before the clears. Any failure is
 * logged and swallowed, so the returned Completable always completes and CompleteLoginUseCase can
 * go on with its chain.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.home.state.ClearPairDeviceFlowDataUseCase
import com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A use case to handle user change and clears data if the new user logs in.
 *
 * The operation is supposed to be performed after the user authenticated successfully.
 */
internal class HandleLastLoggedInUserUseCase(
    private val isLastLoggedInUserSameAsCurrentUseCase: IsLastLoggedInUserSameAsCurrentUseCase,
    private val storeLastLoggedInUserUseCase: StoreLastLoggedInUserUseCase,
    private val clearPairDeviceFlowDataUseCase: ClearPairDeviceFlowDataUseCase,
    private val clearCheckUpdateFlowDataUseCase: ClearUpdateStepsUseCase,
    private val clearInstallUpdateStateUseCase: DeleteInstallUpdateStateUseCase,
) {

    operator fun invoke(): Completable {
        return isLastLoggedInUserSameAsCurrentUseCase()
            .flatMapCompletable(::handleSameUser)
            .doOnError(::logHandleUserChangeFailure)
            .onErrorComplete()
    }

    /**
     * The store step runs in both cases: false stores the new id and then runs the three clears,
     * while true stores the id and completes.
     */
    private fun handleSameUser(isSameUser: Boolean): Completable {
        return storeLastLoggedInUserUseCase.storeLastLoggedInUser()
            .andThen(if (isSameUser) Completable.complete() else clearLoginDataForNewUser())
    }

    /**
     * Each clear starts only after the previous one completes; if one fails, the later clears are
     * skipped and the error is swallowed in invoke.
     */
    private fun clearLoginDataForNewUser(): Completable {
        return clearPairDeviceFlowDataUseCase.clearPairDeviceFlowData()
            .andThen(clearCheckUpdateFlowDataUseCase.clearUpdateSteps())
            .andThen(clearInstallUpdateStateUseCase.execute())
    }

    private companion object {
        private val logger: Logger = LoggerFactory.getLogger("HandleLastLoggedInUserUseCase")

        private fun logHandleUserChangeFailure(e: Throwable) {
            logger.error("Failed to handle the user change: ", e)
        }
    }
}
