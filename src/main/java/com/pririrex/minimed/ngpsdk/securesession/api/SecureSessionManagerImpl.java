/*
 * Coordinates a secure session between the pump and the remote server using RxJava streams.
 * Opening creates the session on the pump, then on the server, then relays connect data back and
 * forth until the pump reports SECURED. Closing shuts the pump side first and then the server side
 * unless the session is kept active, and failures in either close step are logged and swallowed.
 * Restoring looks a session up on the server and keeps it only when both sides report it secured.
 * Each public operation wraps ExchangeException and TeneoException failures in
 * SecureSessionException.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionConnectResult;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionStatus;
import com.pririrex.minimed.teneo.api.TeneoException;
import com.pririrex.minimed.teneo.api.securesession.NoSuchSecureSessionException;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.SecureSession;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;
import org.slf4j.Logger;

public class SecureSessionManagerImpl implements SecureSessionManager {

    private static final Logger LOG = LoggerFactory.getLogger("SecureSessionManagerImpl");
    /**
     * Payload for the first server connect call, when there is no pump reply to forward yet.
     */
    private static final byte[] EMPTY_BYTES = {};

    private final SecureSessionEstablishmentPumpApi pumpClient;
    private final SecureSessionService teneoClient;

    public SecureSessionManagerImpl(
            SecureSessionEstablishmentPumpApi secureSessionEstablishmentPumpApi,
            SecureSessionService secureSessionServerApi
    ) {
        this.pumpClient = secureSessionEstablishmentPumpApi;
        this.teneoClient = secureSessionServerApi;
    }

    /**
     * Emits created as soon as the server returns the new session, then connected once the relay
     * loop finishes. The server create Single is subscribed only after the pump create completes.
     * An error at any step ends the stream after passing through mapOpenError.
     */
    @Override
    public Flowable<SessionEstablishmentEvent> sessionEstablishmentEvents() {
        return pumpClient
                .createSession()
                .doOnComplete(SecureSessionManagerImpl::logPumpCreateRequest)
                .andThen(
                        teneoClient
                                .createSession()
                                .doOnSuccess(SecureSessionManagerImpl::logServerCreateRequest)
                )
                .flatMapPublisher(this::establishSession)
                .onErrorResumeNext(SecureSessionManagerImpl::mapOpenError);
    }

    // Relays connect data between the server and the pump until the pump reports the session as secured.
    private Completable connectOnTeneo(SecureSession session, byte[] apdu) {
        // Each round sends the given bytes to the server and forwards the server's reply to the
        // pump. handlePumpStatus decides whether another round follows, so the loop is built one
        // round at a time and has no fixed round limit.
        return teneoClient.connectSession(session, apdu)
                .doOnSuccess(SecureSessionManagerImpl::logConnectRequest)
                .flatMapCompletable(secureSessionConnectRequest ->
                        connectOnPump(session, secureSessionConnectRequest));
    }

    /**
     * concatWith makes connected follow created, and connected is emitted only if every connect
     * round completed. A failed round ends the flow without a connected event.
     */
    private Publisher<SessionEstablishmentEvent> establishSession(SecureSession session) {
        return Flowable.just(SessionEstablishmentEvent.created(session)).concatWith(
                connectIterations(session).andThen(Flowable.just(SessionEstablishmentEvent.connected(session)))
        );
    }

    /**
     * The logging hooks wrap the whole loop, so start, success and error are logged once per
     * establishment, not once per round.
     */
    private Completable connectIterations(SecureSession session) {
        return connectOnTeneo(session, EMPTY_BYTES)
                .doOnSubscribe(SecureSessionManagerImpl::logConnectStart)
                .doOnComplete(SecureSessionManagerImpl::logConnectSuccess)
                .doOnError(SecureSessionManagerImpl::logConnectIterationError);
    }

    /**
     * Passes the server's connect request to the pump and routes the pump's status and reply data
     * to handlePumpStatus.
     */
    private CompletableSource connectOnPump(SecureSession session,
                                         byte[] secureSessionConnectRequest) {
        return pumpClient.acceptSession(secureSessionConnectRequest)
                .doOnSuccess(SecureSessionManagerImpl::logConnectResponse)
                .flatMapCompletable(response -> handlePumpStatus(session, response));
    }

    /**
     * Example: IN_PROGRESS with reply bytes starts another server round with those bytes. SECURED
     * sends the final bytes to the server and ends the loop. Any other status fails with a
     * SecureSessionException that wraps an ExchangeProtocolException naming the status.
     */
    private CompletableSource handlePumpStatus(SecureSession session, SecureSessionConnectResult result) {
        SecureSessionStatus status = result.getStatus();
        if (status == SecureSessionStatus.IN_PROGRESS) {
            return connectOnTeneo(session, result.getData());
        } else if (status == SecureSessionStatus.SECURED) {
            // ignoreElement drops the server's last reply, because no further pump round follows
            // SECURED.
            return teneoClient.connectSession(session, result.getData()).ignoreElement();
        } else {
            return Completable.error(new SecureSessionException("Error opening secure session",
                    new ExchangeProtocolException(
                            "Unexpected secure session status: " + status)));
        }
    }

    /**
     * Both close steps swallow their own errors, so a failed pump close never prevents the server
     * close. When isKeepActive is true, the server session is left open and only a log line is
     * written.
     */
    @Override
    public Completable closeSession(SecureSession session, boolean isKeepActive) {
        return closePump()
                .andThen(isKeepActive ? Completable.fromAction(SecureSessionManagerImpl::logKeepActive) : closeOnTeneo(session))
                .onErrorResumeNext(SecureSessionManagerImpl::mapCloseError);
    }

    /**
     * Builds a SecureSession that carries only the ID for the server lookup. The session the
     * server returns, not this one, is what flows on to pumpStatusOf.
     */
    @Override
    public Maybe<SecureSession> getSecureSession(String sessionId) {
        SecureSession session = new SecureSession();
        session.setIdentifier(sessionId);
        return teneoClient.getSession(session)
                .toMaybe()
                .doOnSubscribe(disposable -> logStatusRequest(sessionId, disposable))
                .doOnSuccess(SecureSessionManagerImpl::logReceivedStatus)
                .doOnError(SecureSessionManagerImpl::logStatusRequestError)
                .onErrorResumeNext(SecureSessionManagerImpl::ignoreNoSuchSession)
                .flatMap(this::pumpStatusOf)
                .onErrorResumeNext(SecureSessionManagerImpl::mapRestoreError);
    }

    @Override
    public Single<DeviceToken> getDeviceToken(SecureSession session) {
        return teneoClient.getDeviceToken(session)
                .doOnSuccess(token -> logDeviceToken(session, token))
                .doOnError(error -> logDeviceTokenError(session, error))
                .onErrorResumeNext(SecureSessionManagerImpl::mapTokenError);
    }

    /**
     * filterByStatus checks the server session's own status together with the pump's current
     * status.
     */
    private MaybeSource<SecureSession> pumpStatusOf(SecureSession session) {
        return pumpClient.getSessionStatus()
                .flatMapMaybe(status -> filterByStatus(session, status));
    }

    // Emits the session only when both the pump and the server report it as secured.
    private static MaybeSource<SecureSession> filterByStatus(
            SecureSession session, SecureSessionStatus status) {
        return isSecured(status, session.getStatus())
                ? Maybe.just(session)
                : Maybe.empty();
    }

    /**
     * Example: pump SECURED with server Secured gives true. Pump IN_PROGRESS, or any other server
     * status, gives false, so the restore finishes empty.
     */
    private static boolean isSecured(SecureSessionStatus pumpStatus,
                                     SecureSession.Status teneoStatus) {
        return pumpStatus == SecureSessionStatus.SECURED &&
                teneoStatus == SecureSession.Status.Secured;
    }

    /**
     * onErrorComplete makes a server close failure non-fatal once it is logged, so closeSession
     * still completes.
     */
    private Completable closeOnTeneo(SecureSession session) {
        return teneoClient.closeSession(session)
                .doOnComplete(() -> logServerCloseRequest(session))
                .doOnError(SecureSessionManagerImpl::logTeneoCloseError)
                .onErrorComplete();
    }

    /**
     * Pump close failures are logged and turned into completion, so the following server close in
     * closeSession still runs.
     */
    private Completable closePump() {
        return pumpClient.closeSession()
                .doOnComplete(SecureSessionManagerImpl::logPumpCloseRequest)
                .doOnError(SecureSessionManagerImpl::logPumpCloseError)
                .onErrorComplete();
    }

    /**
     * Each operation has its own mapper, so the wrapped error's message names the operation that
     * failed. Errors that isKnownError rejects pass through unchanged.
     */
    private static SingleSource<DeviceToken> mapTokenError(Throwable error) {
        return isKnownError(error)
                ? Single.error(new SecureSessionException("Error getting device token", error))
                : Single.error(error);
    }

    private static CompletableSource mapCloseError(Throwable error) {
        return isKnownError(error)
                ? Completable.error(new SecureSessionException("Error closing secure session", error))
                : Completable.error(error);
    }

    private static MaybeSource<SecureSession> mapRestoreError(Throwable error) {
        return isKnownError(error)
                ? Maybe.error(
                new SecureSessionException("Error restoring secure session by ID", error))
                : Maybe.error(error);
    }

    private static Publisher<SessionEstablishmentEvent> mapOpenError(Throwable error) {
        return isKnownError(error)
                ? Flowable.error(new SecureSessionException("Error opening secure session", error))
                : Flowable.error(error);
    }

    /**
     * These are instanceof checks, so subclasses of either exception type also count as known.
     */
    private static boolean isKnownError(Throwable error) {
        return error instanceof ExchangeException || error instanceof TeneoException;
    }

    /**
     * Any other error is emitted again, so the later mapRestoreError can still wrap it.
     */
    private static MaybeSource<SecureSession> ignoreNoSuchSession(Throwable error) {
        return error instanceof NoSuchSecureSessionException
                ? Maybe.empty()
                : Maybe.error(error);
    }

    /**
     * The Disposable parameter exists only to match the consumer signature that doOnSubscribe
     * expects.
     */
    private static void logConnectStart(Disposable disposable) {
        LOG.debug("Starting the connect iterations.");
    }

    private static void logConnectSuccess() {
        LOG.debug("Completed the connect iterations successfully.");
    }

    private static void logKeepActive() {
        LOG.debug("Keeping session active on Teneo.");
    }

    private static void logPumpCreateRequest() {
        LOG.debug("Requested session creation on Pump.");
    }

    private static void logServerCreateRequest(SecureSession session) {
        LOG.debug("Requested session creation on the server, ID={}.", session.getIdentifier());
    }

    /**
     * Logged at trace level because it runs once for every connect round.
     */
    private static void logConnectRequest(byte[] data) {
        LOG.trace("Requested connect on the server: {}.", BleFormatter.describeLength(data));
    }

    private static void logConnectResponse(SecureSessionConnectResult result) {
        LOG.trace("Forwarded connect to Pump (status={}), got response: {}.",
                result.getStatus(), BleFormatter.describeLength(result.getData()));
    }

    private static void logStatusRequest(String sessionId, Disposable disposable) {
        LOG.debug("Requesting secure session status on the server: {}", sessionId);
    }

    private static void logStatusRequestError(Throwable throwable) {
        LOG.warn("Failed to request secure session status: {}", throwable.getMessage());
    }

    private static void logReceivedStatus(SecureSession secureSession) {
        LOG.debug("Received secure session with status: {}", secureSession.getStatus());
    }

    private static void logPumpCloseRequest() {
        LOG.debug("Requested to close session on Pump.");
    }

    private static void logServerCloseRequest(SecureSession session) {
        LOG.debug("Requested session closing on the server, ID={}.", session.getIdentifier());
    }

    private static void logDeviceToken(SecureSession session, DeviceToken deviceToken) {
        LOG.debug("Received device token for session {}.",
                session.getIdentifier());
    }

    private static void logDeviceTokenError(SecureSession session, Throwable error) {
        LOG.warn("Error getting device token for session {}: {}.",
                session.getIdentifier(), error.getMessage());
    }

    /**
     * With one placeholder and the throwable as the last argument, SLF4J fills the placeholder
     * with the message and also logs the stack trace.
     */
    private static void logPumpCloseError(Throwable throwable) {
        LOG.warn("Error closing session on Pump: {}",
                throwable.getMessage(), throwable);
    }

    private static void logTeneoCloseError(Throwable throwable) {
        LOG.warn("Error closing session on Teneo: {}",
                throwable.getMessage(), throwable);
    }

    /**
     * Unlike the close errors, only the message is logged here, without a stack trace.
     */
    private static void logConnectIterationError(Throwable throwable) {
        LOG.warn("Error during the connect iterations: {}",
                throwable.getMessage());
    }

}
