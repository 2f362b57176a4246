/*
 * Drives secure sessions of two types, HATS and FOTA, each through its own SecureSessionManager
 * client, and records each session's state as an ActiveSecureSession in a ReactiveStore. Opening a
 * session first closes any stored session, renews authority certificates and checks or enrolls the
 * pump certificate. It then follows the client's establishment events, storing HALF_OPENED on
 * CREATED and OPENED on later events. Lookups, token requests and reuse read that stored record,
 * and only an OPENED entry of the requested type yields a session ID. Failures at each step are
 * logged and passed on to the subscriber as RxJava error signals.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.errors.GattErrors;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import org.slf4j.Logger;

import java.util.Objects;

/**
 * Secure session management implementation.
 */
public class SecureSessionsManagerImpl implements SecureSessionApi {

    private static final Logger LOG = LoggerFactory.getLogger("SecureSessionsManagerImpl");

    /**
     * Supplies authority certificate renewal, pump certificate status and pump enrollment; it is
     * used only in the certificate steps of openSession.
     */
    private final CertificateManager pumpCertificateManager;

    /**
     * clientFor picks this client for SecureSessionType.HATS and fotaClient for FOTA.
     */
    private final SecureSessionManager hatsClient;
    private final SecureSessionManager fotaClient;

    /**
     * Holds the ActiveSecureSession record. It is read through observableFor and written with
     * singleOf. Its completableFor is run after closes and by stopAll.
     */
    private final ReactiveStore secureSessionStore;

    /**
     * Gets onStarted when the pump certificate step is subscribed, onStopped when that step
     * completes, and onConnectionChanged(true) after a pump enrollment.
     */
    private final SecureSessionCallback authorityCertificateManager;

    SecureSessionsManagerImpl(CertificateManager pumpCertificateManager,
                              SecureSessionManager hatsClient,
                              SecureSessionManager fotaClient,
                              ReactiveStore secureSessionStore,
                              SecureSessionCallback authorityCertificateManager) {
        this.pumpCertificateManager = pumpCertificateManager;
        this.hatsClient = hatsClient;
        this.fotaClient = fotaClient;
        this.secureSessionStore = secureSessionStore;
        this.authorityCertificateManager = authorityCertificateManager;
    }

    /**
     * Keeps only the token value of the DeviceToken.
     */
    private static SecureSessionToken tokenRequest(final DeviceToken token) {
        return new SecureSessionToken(token.getToken());
    }

    /**
     * Builds the same SecureSessionEvent as sessionKeyOf, from the session identifier alone.
     */
    private static SecureSessionEvent sessionKey(final SecureSession secureSession) {
        return new SecureSessionEvent(secureSession.getIdentifier());
    }

    private static SecureSession sessionOfEvent(final SessionEstablishmentEvent event) {
        return event.secureSession;
    }

    @Override
    public Single<SecureSessionToken> requestToken(final SecureSessionType type) {
        // Only an OPENED stored session of this type yields a key. A HALF_OPENED session, or none,
        // ends in SecureSessionException. The token is then fetched from that type's client, using
        // a SecureSession that carries the stored ID.
        return currentSessionOf(type)
                .switchIfEmpty(Single.error(new SecureSessionException("Secure session not available, type=" + type)))
                .flatMap((io.reactivex.functions.Function<SecureSessionEvent, SingleSource<? extends SecureSessionToken>>) key -> renewToken(type, key));
    }

    @Override
    public Single<SecureSessionEvent> openSession(final SecureSessionType type) {
        // The three steps run in sequence on subscription, and a failure in either certificate
        // step stops the chain before the client is asked for events. Because
        // openSessionFlow(type) is called while this chain is assembled, an unsupported type makes
        // clientFor throw IllegalArgumentException from this method itself.
        return checkAuthorityCerts()
                .andThen(enrollAndCheck())
                .andThen(openSessionFlow(type));
    }

    @Override
    public Completable closeSession(final SecureSessionType type) {
        // Closes the stored session of this type through its client. If no HALF_OPENED or OPENED
        // session of this type is stored, it completes without touching the client.
        return recreateSession(type);
    }

    @Override
    public io.reactivex.Maybe<SecureSessionEvent> findSession(final SecureSessionType type) {
        // Emits the stored ID only for an OPENED session of this type. A HALF_OPENED session, or a
        // stored session of the other type, gives an empty result.
        return currentSessionOf(type);
    }

    @Override
    public io.reactivex.Maybe<SecureSessionEvent> restoreSession(final SecureSessionType type) {
        // Unlike findSession, this also asks the client for the session by ID. The result is empty
        // if the client returns nothing, even when the store says OPENED.
        return reuseOrOpen(type);
    }

    @Override
    public Completable stopAll() {
        // Only logs the outcome of the store completable; an error still reaches the subscriber.
        return activeSessions()
                .doOnComplete(SecureSessionsManagerImpl::logDiscarded)
                .doOnError((io.reactivex.functions.Consumer<Throwable>) SecureSessionsManagerImpl::logDiscardError);
    }

    private Single<SecureSessionEvent> openSessionFlow(final SecureSessionType type) {
        // Each establishment event is written to the store, in order, before it passes on.
        // singleOrError needs the event stream to complete with exactly one CONNECTED event: none
        // gives NoSuchElementException, and two give IllegalArgumentException. Example: CREATED,
        // then CONNECTED, then completion stores HALF_OPENED, then OPENED, and emits the ID of the
        // CONNECTED event's session. The two doOnError calls see the raw error, before
        // withFallback replaces it.
        return clientFor(type).sessionEstablishmentEvents()
                .doOnNext((io.reactivex.functions.Consumer<SessionEstablishmentEvent>) SecureSessionsManagerImpl::logEstablishmentEvent)
                .compose(eventTransformer(type))
                .filter((io.reactivex.functions.Predicate<SessionEstablishmentEvent>) SecureSessionsManagerImpl::isConnected)
                .map(SecureSessionsManagerImpl::sessionOfEvent)
                .singleOrError()
                .map(SecureSessionsManagerImpl::sessionKeyOf)
                .doOnSubscribe(disposable -> logOpening(type, disposable))
                .doOnSuccess(key -> logOpened(type, key))
                .doOnError(SecureSessionsManagerImpl::logOpenError)
                .doOnError(SecureSessionsManagerImpl::logErrorDetails)
                .compose(tokenTransformer(type));
    }

    private Completable checkAuthorityCerts() {
        // Closes the stored session through the client of its own type, if its status is
        // HALF_OPENED or OPENED; with nothing stored it completes at once.
        return currentSession()
                .flatMapCompletable(this::enrollSession);
    }

    private Completable enrollAndCheck() {
        // Authority certificates are renewed before the pump certificate status is read; a renewal
        // error skips the status check.
        return checkAndRenewCerts()
                .andThen(renewCertificate());
    }

    private io.reactivex.Maybe<SecureSessionEvent> reuseOrOpen(final SecureSessionType type) {
        // Only a stored OPENED session of this type reaches the client. A HALF_OPENED session, or
        // none, ends empty and is logged as nothing to reuse.
        return sessionsOfType(type)
                .flatMap(session -> resumeSession(type, session))
                .doOnSuccess((io.reactivex.functions.Consumer<SecureSessionEvent>) key -> logReusingExisting(type, key))
                .doOnComplete(() -> logNoSessionToReuse(type))
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> logRequestToReuse(type, disposable));
    }

    private Completable checkAndRenewCerts() {
        return pumpCertificateManager.renewAuthorityCertificates()
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) SecureSessionsManagerImpl::logStartingAuthorityCheck)
                .doOnError((io.reactivex.functions.Consumer<Throwable>) SecureSessionsManagerImpl::logAuthorityCertError)
                .doOnComplete(SecureSessionsManagerImpl::logRenewalFinished);
    }

    private Completable renewCertificate() {
        // onStarted fires when this chain is subscribed, but onStopped fires only when it
        // completes. An error from the status fetch or from enrollment therefore reaches the
        // subscriber without onStopped.
        return pumpCertificateManager.getCertificateStatus()
                .doOnSubscribe(SecureSessionsManagerImpl::logCheckingPumpCertificate)
                .doOnError(SecureSessionsManagerImpl::logCertificateError)
                .doOnSuccess(SecureSessionsManagerImpl::logCertificateStatus)
                .flatMapCompletable(this::enrollIfNeeded)
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) this::notifyStarted)
                .doOnComplete(this::releaseCerts);
    }

    private CompletableSource enrollIfNeeded(final CertificateStatus status) {
        // shouldEnroll is checked first, so a status that asks for enrollment is enrolled whatever
        // isValid says. Example: shouldEnroll false with isValid true completes without enrolling,
        // while both false fails with SecureCommunicationNotPossibleException.
        if (status.shouldEnroll()) {
            return enrollPump();
        }

        return status.isValid() ? Completable.complete() : Completable.error(new SecureCommunicationNotPossibleException());
    }

    private void notifyStarted(final io.reactivex.disposables.Disposable disposable) {
        authorityCertificateManager.onStarted();
    }

    private void releaseCerts() {
        authorityCertificateManager.onStopped();
    }

    /**
     * Enroll the pump.
     *
     * @return complete if successful, error otherwise
     */
    private Completable enrollPump() {
        // storeEnrollment runs only after enrollment completes, following the success log; a
        // failed enrollment never reports a connection change.
        return pumpCertificateManager.enrollPump()
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) SecureSessionsManagerImpl::logStartingEnrollment)
                .doOnComplete(SecureSessionsManagerImpl::logEnrolled)
                .doOnError((io.reactivex.functions.Consumer<Throwable>) SecureSessionsManagerImpl::logEnrollError)
                .doOnComplete(this::storeEnrollment);
    }

    private void storeEnrollment() {
        // Reports the successful pump enrollment.
        authorityCertificateManager.onConnectionChanged(true);
    }

    private CompletableSource enrollSession(final ActiveSecureSession session) {
        // A fast close is requested only when isHatsOpened holds.
        return establishSession(session, isHatsOpened(session));
    }

    private boolean isHatsOpened(final ActiveSecureSession session) {
        // Example: HATS with OPENED gives true; HATS with HALF_OPENED, or FOTA with OPENED, gives
        // false.
        return session.getType() == SecureSessionType.HATS && session.getStatus() == SecureSessionStatus.OPENED;
    }

    private io.reactivex.MaybeSource<SecureSessionEvent> resumeSession(final SecureSessionType type, final ActiveSecureSession session) {
        // NOT_OPENED cannot arrive here because currentSession filters it out. A status outside
        // the three named ones throws, and the flatMap in reuseOrOpen turns that into an error
        // signal.
        switch (session.getStatus()) {
            case OPENED:
                return reuseSession(type, session.getSessionId())
                        .map(SecureSessionsManagerImpl::sessionKey);
            case HALF_OPENED:
            case NOT_OPENED:
                return io.reactivex.Maybe.empty();
            default:
                throw new IllegalArgumentException("Session status " + session.getStatus() + " is not supported.");
        }
    }

    /**
     * Performs the same close as enrollSession, with the same fast rule; recreateSession uses it.
     */
    private CompletableSource openSession(final ActiveSecureSession session) {
        return establishSession(session, isHatsOpened(session));
    }

    private CompletableSource recoverEnrollment(final Throwable error) {
        // The store completable runs even after a failed close, then the original error is
        // signalled again so callers still see it. An error from the store step replaces the
        // original one.
        return activeSessions()
                .andThen(Completable.error(error));
    }

    private Completable establishSession(final ActiveSecureSession session,
                                 final boolean fast) {
        // Only the identifier is set, and the client closes the session by that ID. Any failure,
        // in the close or in the store step after it, runs the store completable once more through
        // recoverEnrollment before the error passes on.
        final SecureSession secureSession = new SecureSession();
        secureSession.setIdentifier(session.getSessionId());
        return clientFor(session.getType())
                .closeSession(secureSession, fast)
                .andThen(activeSessions())
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, CompletableSource>) t -> recoverEnrollment(t))
                .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) disposable -> logClosingSession(session, disposable))
                .doOnComplete(SecureSessionsManagerImpl::logClosed)
                .doOnError((io.reactivex.functions.Consumer<Throwable>) SecureSessionsManagerImpl::logCloseError);
    }

    private SingleSource<SecureSessionEvent> withFallback(final SecureSessionType type,
                                                final Single<SecureSessionEvent> single) {
        // When the wrapped Single fails, the result still ends in error. fallbackSession may close
        // the stored session first, but it never supplies a value.
        return single.onErrorResumeNext((io.reactivex.functions.Function<Throwable, SingleSource<SecureSessionEvent>>) error -> fallbackSession(type, error));
    }

    private SingleSource<SecureSessionEvent> fallbackSession(final SecureSessionType type, final Throwable error) {
        // With a stored HALF_OPENED or OPENED session of this type, recoverSession's error,
        // carrying that session's ID, replaces the original. With none stored, the original error
        // is returned unchanged.
        return sessionsOfType(type)
                .flatMap(activeSession -> recoverSession(type, error, activeSession))
                .switchIfEmpty(Single.error(error));
    }

    private io.reactivex.MaybeSource<SecureSessionEvent> recoverSession(final SecureSessionType type,
                                                              final Throwable error,
                                                              final ActiveSecureSession activeSession) {
        // Example: a failure that GattErrors does not match as a lost connection closes the stored
        // session, then fails with SecureSessionExceptionWithSessionId. A lost connection skips
        // the close but gives the same error.
        return retryEstablishment(type, error)
                .andThen(io.reactivex.Maybe.error(withSessionId(error, activeSession)));
    }

    private static boolean isSessionOfType(final SecureSessionType type, final ActiveSecureSession session) {
        // Objects.equals keeps a null type from throwing; null matches only a session whose type
        // is also null.
        return Objects.equals(session.getType(), type);
    }

    private Completable recreateSession(final SecureSessionType type) {
        return sessionsOfType(type)
                .flatMapCompletable(session -> openSession(session));
    }

    private Completable retryEstablishment(final SecureSessionType type, final Throwable error) {
        // GattErrors.matchesCause with isConnectionLost decides whether to skip the close; any
        // error it does not match closes the stored session of this type.
        if (!GattErrors.matchesCause(error, GattErrors::isConnectionLost)) {
            return recreateSession(type);
        }
        return Completable.complete();
    }

    private io.reactivex.Maybe<ActiveSecureSession> sessionsOfType(final SecureSessionType type) {
        // The store yields at most one ActiveSecureSession, so a stored session of the other type
        // makes this empty rather than leading to a further search.
        return currentSession()
                .filter((io.reactivex.functions.Predicate<ActiveSecureSession>) session -> isSessionOfType(type, session));
    }

    private static Throwable withSessionId(final Throwable error, final ActiveSecureSession session) {
        // The new exception copies the message and the cause of the original, not the original
        // itself, and adds the session ID.
        return new SecureSessionExceptionWithSessionId(error.getMessage(), error.getCause(), session.getSessionId());
    }

    private io.reactivex.Maybe<SecureSessionEvent> currentSessionOf(final SecureSessionType type) {
        return sessionsOfType(type)
                .flatMap(SecureSessionsManagerImpl::resultOfSession);
    }

    private io.reactivex.Maybe<ActiveSecureSession> currentSession() {
        // NOT_OPENED entries are dropped here, so every caller of sessionsOfType or
        // currentSessionOf sees only the other statuses.
        return secureSessionStore.observableFor(ActiveSecureSession.class)
                .filter((io.reactivex.functions.Predicate<ActiveSecureSession>) SecureSessionsManagerImpl::isNotUnopened);
    }

    private io.reactivex.Maybe<SecureSession> reuseSession(final SecureSessionType type, final String sessionId) {
        return clientFor(type)
                .getSecureSession(Objects.requireNonNull(sessionId))
                .doOnSuccess((io.reactivex.functions.Consumer<SecureSession>) session -> logReusingSession(type, sessionId, session))
                .doOnComplete(() -> logNotReady(type, sessionId));
    }

    private org.reactivestreams.Publisher handleEstablishmentEvent(final SecureSessionType type,
                                             final SessionEstablishmentEvent event) {
        final String sessionId = event.secureSession.getIdentifier();
        final ActiveSecureSession session;
        // CREATED marks the session HALF_OPENED; every other event type, CONNECTED included, marks
        // it OPENED.
        switch (event.type) {
            case CREATED:
                session = new ActiveSecureSession(sessionId, type, SecureSessionStatus.HALF_OPENED);
                break;
            default:
                session = new ActiveSecureSession(sessionId, type, SecureSessionStatus.OPENED);
                break;
        }

        // The event is emitted only after the store write completes, so a failed write fails the
        // event stream.
        return storeSession(session)
                .andThen(io.reactivex.Flowable.just(event));
    }

    private org.reactivestreams.Publisher handleEstablishmentEvents(final SecureSessionType type, final io.reactivex.Flowable source) {
        // concatMap handles one event at a time, so store writes follow event order and an earlier
        // status cannot overwrite a later one.
        return source.concatMap((io.reactivex.functions.Function<SessionEstablishmentEvent, org.reactivestreams.Publisher>) event -> handleEstablishmentEvent(type, event));
    }

    private Completable storeSession(final ActiveSecureSession secureSession) {
        // Completes when the store's Single succeeds and discards its value.
        return secureSessionStore.singleOf(secureSession)
                .ignoreElement();
    }

    private io.reactivex.FlowableTransformer<SessionEstablishmentEvent, SessionEstablishmentEvent> eventTransformer(final SecureSessionType type) {
        return source -> handleEstablishmentEvents(type, source);
    }

    private SingleTransformer<SecureSessionEvent, SecureSessionEvent> tokenTransformer(final SecureSessionType type) {
        return source -> withFallback(type, source);
    }

    private static io.reactivex.MaybeSource<SecureSessionEvent> resultOfSession(final ActiveSecureSession session) {
        // Only OPENED yields a SecureSessionEvent with the stored ID. HALF_OPENED and NOT_OPENED
        // give empty, and any other status throws inside the caller's flatMap, which becomes an
        // error signal.
        switch (session.getStatus()) {
            case OPENED:
                return io.reactivex.Maybe.just(new SecureSessionEvent(session.getSessionId()));
            case HALF_OPENED:
            case NOT_OPENED:
                return io.reactivex.Maybe.empty();
            default:
                throw new IllegalArgumentException("Session status " + session.getStatus() + " is not supported.");
        }
    }

    private static boolean isNotUnopened(final ActiveSecureSession session) {
        return session.getStatus() != SecureSessionStatus.NOT_OPENED;
    }

    private static boolean isConnected(final SessionEstablishmentEvent event) {
        // Only a CONNECTED event can complete an open; CREATED and other types are stored but
        // filtered out here.
        return event.type == SessionEstablishmentEvent.Type.CONNECTED;
    }

    private SecureSessionManager clientFor(final SecureSessionType type) {
        // A null or any other type throws IllegalArgumentException. Inside flatMap lambdas this
        // becomes an error signal, but openSessionFlow calls this directly, so there it is thrown.
        if (type == SecureSessionType.HATS) {
            return hatsClient;
        } else if (type == SecureSessionType.FOTA) {
            return fotaClient;
        }

        throw new IllegalArgumentException("Session type " + type + " is not supported");
    }

    private SingleSource<? extends SecureSessionToken> renewToken(final SecureSessionType type, final SecureSessionEvent key) {
        // Only the identifier is set on the SecureSession passed to getDeviceToken.
        final SecureSession secureSession = new SecureSession();
        secureSession.setIdentifier(key.getIdentifier());
        return clientFor(type)
                .getDeviceToken(secureSession)
                .map(SecureSessionsManagerImpl::tokenRequest);
    }

    private Completable activeSessions() {
        // The same store completable is run after closes and by stopAll.
        return secureSessionStore.completableFor(ActiveSecureSession.class);
    }

    private static SecureSessionEvent sessionKeyOf(final SecureSession secureSession) {
        return new SecureSessionEvent(secureSession.getIdentifier());
    }

    private static void logReusingSession(final SecureSessionType type,
                                          final String sessionId,
                                          final SecureSession existingSession) {
        LOG.debug("Reusing secure session for {}, ID {}.", type, sessionId);
    }

    private static void logNotReady(final SecureSessionType type, final String sessionId) {
        LOG.debug("Secure session for {} is not ready, ID {}.", type, sessionId);
    }

    private static void logReusingExisting(final SecureSessionType type, final SecureSessionEvent key) {
        LOG.debug("Reusing the existing secure session for {}.", type);
    }

    private static void logNoSessionToReuse(final SecureSessionType type) {
        LOG.debug("No secure session to reuse for {}.", type);
    }

    /**
     * The Disposable parameter exists only to fit the doOnSubscribe consumer signature, as in the
     * other subscribe loggers.
     */
    private static void logRequestToReuse(final SecureSessionType type, final io.reactivex.disposables.Disposable disposable) {
        LOG.debug("Requested to reuse secure session for {} ...", type);
    }

    private static void logOpening(final SecureSessionType type, final io.reactivex.disposables.Disposable disposable) {
        LOG.debug("Opening secure session for {} ...", type);
    }

    private static void logOpened(final SecureSessionType type, final SecureSessionEvent key) {
        LOG.debug("Opened secure session for {}: {}.", type, key);
    }

    /**
     * Warns with the error message only; logErrorDetails adds BleFormatter's description at debug
     * level for the same error.
     */
    private static void logOpenError(final Throwable error) {
        LOG.warn("Error opening secure session: {}.", error.getMessage());
    }

    private static void logClosed() {
        LOG.debug("Closed secure session.");
    }

    private static void logClosingSession(final ActiveSecureSession secureSession,
                                          final io.reactivex.disposables.Disposable disposable) {
        LOG.debug("Closing secure session, ID: {}...", secureSession.getSessionId());
    }

    private static void logCloseError(final Throwable error) {
        LOG.warn("Error closing secure session: {}.", error.getMessage());
    }

    private static void logCheckingPumpCertificate(final io.reactivex.disposables.Disposable disposable) {
        LOG.debug("Checking the pump certificate...");
    }

    private static void logCertificateError(final Throwable error) {
        LOG.warn("Error checking the pump certificate: {}", error.getMessage());
    }

    /**
     * Logs the three fields that enrollIfNeeded bases its choice on.
     */
    private static void logCertificateStatus(final CertificateStatus status) {
        LOG.debug("Got the pump certificate status: {}, isValid: {}, shouldEnroll: {}.",
                status.getStatus(), status.isValid(), status.shouldEnroll());
    }

    private static void logStartingEnrollment(final io.reactivex.disposables.Disposable disposable) {
        LOG.debug("Starting pump enrollment...");
    }

    private static void logEnrollError(final Throwable error) {
        LOG.warn("Error enrolling pump: {}", error.getMessage());
    }

    private static void logEnrolled() {
        LOG.debug("Pump enrolled successfully.");
    }

    private static void logStartingAuthorityCheck(final io.reactivex.disposables.Disposable disposable) {
        LOG.debug("Starting authority certs check/renewal...");
    }

    private static void logAuthorityCertError(final Throwable error) {
        LOG.warn("Error checking/renewing authority certs: {}", error.getMessage());
    }

    private static void logRenewalFinished() {
        LOG.debug("Finished authority certs check/renewal.");
    }

    /**
     * Runs when the store completable in stopAll completes.
     */
    private static void logDiscarded() {
        LOG.debug("Discarded stored data.");
    }

    private static void logDiscardError(final Throwable error) {
        LOG.warn("Failed to discard stored data: {}", error.getMessage());
    }

    private static void logEstablishmentEvent(final SessionEstablishmentEvent event) {
        LOG.debug("Got session establishment event {}.", event.type);
    }

    /**
     * Chained after logOpenError, so both log each open failure before withFallback.
     */
    private static void logErrorDetails(final Throwable error) {
        LOG.debug("Error details: {}.", BleFormatter.describeError(error));
    }
}
