package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.utilities.error.BaseErrorType
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A use case to check the roles of the authenticated user.
 * A failure is returned if the user has no patient role or the user data cannot be loaded.
 */
class CheckUserRolesUseCase(
    private val getUserUseCase: GetUserUseCase,
) {

    /**
     * Load failures and a user without the patient role both map to the same Unknown failure, so
     * callers cannot tell them apart. The Single itself never errors.
     */
    operator fun invoke(): Single<Result<Unit>> {
        return getUserUseCase()
            .map(::mapUserRolesResult)
            .onErrorReturnItem(Result.Failure(BaseErrorType.Unknown))
    }

    private companion object {
        private val logger: Logger = LoggerFactory.getLogger("CheckUserRolesUseCase")

        private fun mapUserRolesResult(user: User): Result<Unit> {
            return if (user.hasPatientRole()) {
                logger.debug("The user roles check completed.")
                Result.Success(Unit)
            } else {
                logger.error("The user roles check failed due to unsupported user roles = '{}'.", user.roles)
                Result.Failure(BaseErrorType.Unknown)
            }
        }
    }
}
