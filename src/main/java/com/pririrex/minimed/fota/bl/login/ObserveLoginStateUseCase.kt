/*
 * Exposes the stored LoginState as a stream from the identity repository. Each emission and any
 * error is logged without changing the stream.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Flowable
import java.util.Optional
import org.slf4j.LoggerFactory

class ObserveLoginStateUseCase(
    private val identityRepository: RxDataAccess
) {

    companion object {
        private val log = LoggerFactory.getLogger("ObserveLoginStateUseCase")
    }

    /**
     * doOnNext logs each Optional value at debug level. doOnError logs a failure but does not
     * consume it, so the subscriber still receives the error.
     */
    fun observeLoginState(): Flowable<Optional<LoginState>> =
        identityRepository.observeOptional(LoginState::class.java)
            .doOnNext(::logLoginState)
            .doOnError(::logObserveError)

    private fun logLoginState(value: Optional<LoginState>) {
        log.debug("Observing login state: {}", value)
    }

    private fun logObserveError(error: Throwable) {
        log.error("Cannot observe login state: ", error)
    }

}
