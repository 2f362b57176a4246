/*
 * Implements the firmware update version source interface by mapping its calls onto FOTA secure
 * session handling: the current package version acquires a session and yields its device token's
 * value, and the new package version yields a cached or freshly requested token. Session state is
 * persisted in the identity repository as ACQUIRED or RELEASED, while the device token is held
 * only in memory and shared by all calls on one instance. The stored state decides whether an
 * acquire may reuse an open session, so initializeVersions or resetVersions should run before the
 * next getCurrentPackageVersion. refreshVersions discards the stored state, every session and the
 * token.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support.temp

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionToken as DeviceToken
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionEvent
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The implementation of {@link FirmwareUpdateVersionSource} that manages the FOTA secure session and its device token.
 */
internal class FotaSecureSessionProvider(
    private val secureSessionsManager: SecureSessionApi,
    private val identityRepository: RxDataAccess,
) : FirmwareUpdateVersionSource {
    /**
     * Set only by cacheDeviceToken after a token request; cleared by clearVersions and
     * refreshVersions, but not by resetVersions.
     */
    private var cachedDeviceToken: DeviceToken? = null

    override fun getCurrentPackageVersion(): Single<String> =
        getSecureSessionState()
            .flatMap { acquireSession(it) }
            .doOnSuccess { logAcquired(it) }

    override fun initializeVersions(): Completable =
        setSecureSessionState(SecureSessionState.RELEASED)
            .doOnComplete { logReleased() }

    /**
     * The FOTA session is closed before RELEASED is stored; if closing fails, the stored state is
     * left unchanged.
     */
    override fun resetVersions(): Completable =
        closeSecureSessionImpl()
            .andThen(setSecureSessionState(SecureSessionState.RELEASED))
            .doOnComplete { logClosed() }

    /**
     * Returns the cached token if there is one; otherwise obtainDeviceToken is subscribed, which
     * finds or opens a session and then requests a token.
     */
    override fun getNewPackageVersion(): Single<String> =
        getCachedDeviceToken()
            .doOnSuccess { logCachedToken(it) }
            .doOnComplete { logNewTokenRequest() }
            .switchIfEmpty(obtainDeviceToken().doOnSuccess { logNewToken(it) })
            .map { it.value }

    override fun clearVersions(): Completable =
        Completable.fromAction { invalidateCachedToken() }

    /**
     * Steps run in order and stop at the first failure, so a failed delete or stop leaves the
     * cached token in place. Afterwards getSecureSessionState reports UNDEFINED.
     */
    override fun refreshVersions(): Completable =
        identityRepository
            .deleteAll(SecureSessionState::class.java)
            .andThen(secureSessionsManager.stopAll())
            .andThen(Completable.fromAction { clearCachedToken() })
            .doOnComplete { logDataDiscarded() }
            .doOnError(::logDiscardFailure)

    /**
     * When nothing is stored, the result is UNDEFINED, which acquireSession treats like RELEASED.
     */
    private fun getSecureSessionState(): Single<SecureSessionState> =
        identityRepository
            .get(SecureSessionState::class.java)
            .toSingle(SecureSessionState.UNDEFINED)

    private fun setSecureSessionState(state: SecureSessionState): Completable =
        identityRepository.add(state).ignoreElement()

    /**
     * The field is read at subscription time, not at assembly time; a null value makes the Maybe
     * complete empty.
     */
    private fun getCachedDeviceToken(): Maybe<DeviceToken> = Maybe.fromCallable { cachedDeviceToken }

    /**
     * The assignment happens on subscription, as part of the token chain, so a failed request
     * never overwrites the cache.
     */
    private fun cacheDeviceToken(deviceToken: DeviceToken): Single<DeviceToken> =
        Single.fromCallable {
            cachedDeviceToken = deviceToken
            deviceToken
        }

    private fun invalidateCachedToken() {
        cachedDeviceToken = null
        logger.info("Invalidated the cached device token.")
    }

    private fun clearCachedToken() {
        cachedDeviceToken = null
    }

    /**
     * Unlike checkExistingSessionForToken, this path always requests a new token, even when a
     * session already exists.
     */
    private fun obtainDeviceToken(): Single<DeviceToken> =
        checkExistingSession()
            .switchIfEmpty(establishNewSession())
            .flatMap { obtainNewDeviceToken() }

    private fun acquireSession(state: SecureSessionState): Single<String> {
        logger.debug("Acquiring the secure session, state is $state.")
        // Reuse is allowed only when the stored state is not ACQUIRED. For example, RELEASED or
        // UNDEFINED tries the open session first, while ACQUIRED (never released) always opens a
        // new one. ACQUIRED is stored only once a token is in hand.
        return requestDeviceToken(shouldReuseSession = state != SecureSessionState.ACQUIRED)
            .flatMap { deviceToken ->
                setSecureSessionState(SecureSessionState.ACQUIRED).andThen(Single.just(deviceToken))
            }
            .map { it.value }
    }

    private fun requestDeviceToken(shouldReuseSession: Boolean): Single<DeviceToken> =
        when {
            // If no FOTA session exists, this falls back to opening one and requesting a token.
            shouldReuseSession -> checkExistingSessionForToken().switchIfEmpty(establishNewSessionAndObtainToken())
            else -> {
                logger.debug("Will not reuse the existing session.")
                establishNewSessionAndObtainToken()
            }
        }

    // With an existing session, reuses the cached token or obtains a new one.
    private fun checkExistingSessionForToken(): Maybe<DeviceToken> =
        checkExistingSession()
            .flatMap {
                // An existing session with no cached token gets a new token request; toMaybe keeps
                // the outer result non-empty once a session was found.
                getCachedDeviceToken()
                    .doOnComplete { logNoCachedToken() }
                    .switchIfEmpty(obtainNewDeviceToken())
                    .toMaybe()
            }

    private fun establishNewSessionAndObtainToken(): Single<DeviceToken> =
        establishNewSession().flatMap { obtainNewDeviceToken() }

    private fun checkExistingSession(): Maybe<SecureSessionEvent> =
        secureSessionsManager
            .findSession(SecureSessionType.FOTA)
            .doOnSuccess { logExistingSession(it) }
            .doOnComplete { logNoExistingSession() }
            .doOnError(::logCheckError)

    private fun establishNewSession(): Single<SecureSessionEvent> =
        secureSessionsManager
            .openSession(SecureSessionType.FOTA)
            .doOnSuccess(::logSessionOpened)
            .doOnError(::logOpenError)

    /**
     * Each new token replaces the cached one before it reaches any subscriber.
     */
    private fun obtainNewDeviceToken(): Single<DeviceToken> =
        secureSessionsManager
            .requestToken(SecureSessionType.FOTA)
            .flatMap { cacheDeviceToken(it) }
            .doOnSuccess(::logObtainedToken)
            .doOnError(::logObtainError)

    /**
     * Affects only the FOTA session type, whereas refreshVersions stops every session.
     */
    private fun closeSecureSessionImpl(): Completable = secureSessionsManager.closeSession(SecureSessionType.FOTA)

    /**
     * The logging helpers need no instance state, so they are shared and passed as method
     * references to doOnSuccess and doOnError.
     */
    companion object {
        private val logger: Logger = LoggerFactory.getLogger("FotaSecureSessionProviderImpl")

        private fun logNoExistingSession() {
            logger.debug("No existing secure session.")
        }

        private fun logNoCachedToken() {
            logger.debug("No cached token for existing session.")
        }

        private fun logDataDiscarded() {
            logger.debug("Discarded stored data.")
        }

        private fun logDiscardFailure(e: Throwable) {
            logger.warn("Failed to discard stored data: ${e.message}")
        }

        private fun logClosed() {
            logger.info("Closed the secure session.")
        }

        private fun logReleased() {
            logger.info("Released the secure session.")
        }

        private fun logAcquired(version: String) {
            logger.info("Acquired the secure session.")
        }

        private fun logNewTokenRequest() {
            logger.debug("Will obtain a new device token.")
        }

        private fun logCachedToken(token: DeviceToken) {
            logger.info("Returned cached device token: $token")
        }

        private fun logNewToken(token: DeviceToken) {
            logger.info("Returned new device token: $token")
        }

        private fun logSessionOpened(event: SecureSessionEvent) {
            logger.debug("Opened secure session: $event.")
        }

        private fun logExistingSession(event: SecureSessionEvent) {
            logger.debug("Existing secure session: $event.")
        }

        private fun logOpenError(e: Throwable) {
            logger.warn("Error opening secure session: ${e.message}.")
        }

        private fun logObtainedToken(token: DeviceToken) {
            logger.debug("Obtained device token: $token")
        }

        private fun logObtainError(e: Throwable) {
            logger.warn("Error obtaining device token: ${e.message}.")
        }

        private fun logCheckError(e: Throwable) {
            logger.warn("Error checking secure session: {${e.message}")
        }
    }
}
