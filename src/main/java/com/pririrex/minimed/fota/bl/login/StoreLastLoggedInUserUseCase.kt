/*
 * Reads the current user and keeps only its id as a LastLoggedInUser. It then writes that record
 * to the identity repository. A failure in either the read or the write is logged and then
 * dropped, so the returned Completable never ends in error.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Obtains the logged in user and stores its identifier as the last logged in user.
 * Errors are logged and suppressed.
 */
class StoreLastLoggedInUserUseCase(
    private val identityRepository: RxDataAccess,
    private val getUserUseCase: GetUserUseCase
) {

    companion object {
        private val log = LoggerFactory.getLogger("StoreLastLoggedInUserUseCase")
    }

    /**
     * doOnError sits before onErrorComplete so the error is logged before it is dropped. If
     * fetching the user fails, nothing is written.
     */
    fun storeLastLoggedInUser(): Completable =
        getUserUseCase.invoke()
            .map(::toLastLoggedInUser)
            .flatMap(::saveLastLoggedInUser)
            .doOnError(::logStoreUserIdError)
            .ignoreElement()
            .onErrorComplete()

    /**
     * For a user with id "u1", this produces LastLoggedInUser("u1"); no other user field is kept.
     */
    private fun toLastLoggedInUser(user: User): LastLoggedInUser = LastLoggedInUser(user.id)

    /**
     * The Single from add is passed through, and the caller discards its value with ignoreElement.
     */
    private fun saveLastLoggedInUser(user: LastLoggedInUser): Single<LastLoggedInUser> =
        identityRepository.add(user)

    private fun logStoreUserIdError(e: Throwable) {
        log.error("Cannot store the unique identifier of current logged in user:", e)
    }

}
