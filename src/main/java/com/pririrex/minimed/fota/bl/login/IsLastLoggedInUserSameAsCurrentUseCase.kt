package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single

/**
 * A use case to check if the last logged in user and the current logged in user are the same.
 */
class IsLastLoggedInUserSameAsCurrentUseCase(
    private val identityRepository: RxDataAccess,
    private val getUserUseCase: GetUserUseCase,
) {

    /**
     * With no stored last user, or when the user load fails, the result is false. The caller then
     * treats this as a new user and clears the data.
     */
    operator fun invoke(): Single<Boolean> {
        return identityRepository.observeAll(LastLoggedInUser::class.java)
            .flatMapSingle(::compareLastLoggedInUser)
            .onErrorReturn(::defaultNotSame)
    }

    private fun compareLastLoggedInUser(lastLoggedInUser: LastLoggedInUser): Single<Boolean> {
        val userId = lastLoggedInUser.userId
        return getUserUseCase().map { isSameUserId(userId, it) }
    }

    private companion object {

        private fun defaultNotSame(it: Throwable): Boolean {
            return false
        }

        private fun isSameUserId(userId: String, user: User) = user.id == userId
    }
}
