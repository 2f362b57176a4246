/*
 * Reads the stored User record from the identity repository as a Single. GetUserCountryUseCase,
 * CheckUserRolesUseCase and IsLastLoggedInUserSameAsCurrentUseCase all build on it.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A use case to get an information about a currently authenticated user.
 */
class GetUserUseCase(
    private val identityRepository: RxDataAccess,
) {

    /**
     * Failures are only logged, not replaced, so each caller chooses its own recovery, such as a
     * Failure result or false.
     */
    operator fun invoke(): Single<User> {
        return identityRepository.observeAll(User::class.java)
            .toSingle()
            .doOnError { logLoadUserFailure(it) }
    }

    private companion object {
        private val logger: Logger = LoggerFactory.getLogger("GetUserUseCase")

        private fun logLoadUserFailure(e: Throwable) {
            logger.error("Cannot load the authenticated user data: ", e)
        }
    }
}
