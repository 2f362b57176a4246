/*
 * Stores a new LoginState in the identity repository and reports only completion. It logs a login
 * or logout marker based on the stored value.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class SetLoginStateUseCase(
    private val identityRepository: RxDataAccess
) {

    companion object {
        private val log = LoggerFactory.getLogger("SetLoginStateUseCase")
    }

    /**
     * The marker is chosen from the value that add returns, not from the argument. ignoreElement
     * then drops that value.
     */
    fun setLoginState(loginState: LoginState): Completable =
        identityRepository.add(loginState)
            .doOnError(::logSetStateError)
            .doOnSuccess { logLoginStateChange(loginState, it) }
            .ignoreElement()

    private fun logLoginStateChange(loginState: LoginState, newState: LoginState?) {
        // Only COMPLETED logs the login marker. NONE, STARTED or a null value all log the logout
        // marker, so setting STARTED also logs <USER_LOGOUT>.
        if (newState == LoginState.COMPLETED) {
            log.info("<USER_LOGIN>")
        } else {
            log.info("<USER_LOGOUT>")
        }
        log.debug("Stored new CareLInk login flow state = {}.", loginState)
    }

    private fun logSetStateError(e: Throwable) {
        log.warn("Failed to set login state: ", e)
    }

}
