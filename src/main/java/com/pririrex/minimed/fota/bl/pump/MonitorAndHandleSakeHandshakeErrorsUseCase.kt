/*
 * Watches the pump connection state in the background and, while it is CONNECTED, follows the SAKE
 * authentication status stream and logs each status. switchMap replaces the inner stream on each
 * state change, so leaving CONNECTED disposes the status subscription. A
 * SakeHandshakeErrorException is handled by stopping pump communication, while other errors end
 * the subscription and are logged as warnings.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState
import com.pririrex.minimed.ngpsdk.connect.pump.sake.AuthenticationStatus
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandshakeErrorException

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription
import org.slf4j.LoggerFactory

/**
 * Observes and handles SAKE handshakeState errors during connecting to an associated pump.
 *
 * If SAKE handshakeState error occurs, the pump gets reconnected.
 *
 */
class MonitorAndHandleSakeHandshakeErrorsUseCase(
    private val pumpConnectionManager: PumpConnectionManager,
    private val sakeEncryptionManager: SakeAuthenticationStatusSource
) {

    companion object {

        private val logger = LoggerFactory.getLogger(
            "MonitorAndHandleSakeHandshakeErrorsUseCase"
        )

        private fun isConnected(it: ConnectionState): Boolean {
            return it == ConnectionState.CONNECTED
        }

        private fun logAuthenticationStatus(status: AuthenticationStatus) {
            logger.info("Authentication status: {}.", status)
        }

        private fun logSakeHandshakeError(error: Throwable, b1: Disposable) {
            logger.info("Got SAKE handshake error. Will reconnect. {}.", error.message)
        }

        private fun logObservationStarted(d1: Subscription) {
            logger.info("Started observing of an authentication status")
        }

        private fun logObservationFailure(e: Throwable) {
            logger.warn("Observe authentications status failed : {}", e)
        }

        private fun logObservationStopped(d1: Subscription) {
            logger.info("Stopped observing of an authentication status")

        }
    }

    private var disposable: Disposable? = null

    /**
     * subscribeOn(Schedulers.io()) moves subscription off the caller's thread, so this method
     * returns at once. An outer handshake error that is handled still ends monitoring, because the
     * stopCommunication Flowable replaces the upstream.
     */
    fun startMonitoring() {
        disposable = pumpConnectionManager.observeConnectionState()
            .map(::isConnected)
            .switchMap(::getAuthenticationStatusStream)
            .onErrorResumeNext(::handleSakeHandshakeError)
            .subscribeOn(Schedulers.io())
            .subscribe(::logAuthenticationStatus, ::logObservationFailure)
    }

    private fun getAuthenticationStatusStream(z: Boolean): Flowable<AuthenticationStatus> {
        return if (z) {
            // Handshake errors from the status stream are handled here, so only this inner stream
            // completes after stopCommunication and switchMap keeps following connection states.
            sakeEncryptionManager.observeAuthenticationStatus()
                .doOnSubscribe(::logObservationStarted)
                .onErrorResumeNext(::handleSakeHandshakeError)
        } else {
            // never() emits nothing and never ends, so a non-connected state pauses status logging
            // until the next CONNECTED state without completing the outer stream.
            Flowable.never<AuthenticationStatus>()
                .doOnSubscribe(::logObservationStopped)
        }
    }

    /**
     * Returns an empty Flowable that completes when stopCommunication completes; any other error
     * is re-emitted unchanged so it reaches the next handler or the subscriber.
     */
    private fun handleSakeHandshakeError(e: Throwable): Flowable<AuthenticationStatus> {
        return if (e is SakeHandshakeErrorException) {
            pumpConnectionManager.stopCommunication()
                .doOnSubscribe { logSakeHandshakeError(e, it) }
                .toFlowable()
        } else {
            Flowable.error(e)
        }
    }

}
