/*
 * Implements the pump API on two transports. Create, close and status requests go through the
 * control point as single request/response exchanges. Accepting a session is a two-step streaming
 * exchange: a send with ACCEPT_BEGIN followed by a receive with ACCEPT_END. Each operation builds
 * its request when the method is called, and the status, create and close operations also log on
 * subscribe, success and error. Every operation then rewraps errors recognised by
 * PumpErrors.isPumpError as ExchangeProtocolException with a message for that operation, and
 * passes other errors through unchanged.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamEvent;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.PumpErrors;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentRequest;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentResponse;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionStatus;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SseOpCode;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Objects;

public class SecureSessionEstablishmentPumpApiImpl implements SecureSessionEstablishmentPumpApi {

    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SecureSessionEstablishmentPumpApiImpl.class.getSimpleName());

    private final SecureSessionEstablishmentControlPoint controlPoint;
    private final SecureSessionEstablishmentStreamingApi streamingApi;
    /**
     * Passed unchanged to each streaming send and receive call; the control point calls do not use
     * it.
     */
    private final Integer timeout;

    SecureSessionEstablishmentPumpApiImpl(SecureSessionEstablishmentControlPoint controlPoint, SecureSessionEstablishmentStreamingApi streamingApi,
                                          Integer timeout) {
        this.controlPoint = controlPoint;
        this.streamingApi = streamingApi;
        this.timeout = timeout;
    }

    @Override
    public Completable disconnect() {
        return streamingApi.connect();
    }

    @Override
    public Single<SecureSessionConnectResult> acceptSession(byte[] cip) {
        SecureSessionEstablishmentRequest acceptBeginRequest = new SecureSessionEstablishmentRequest(SseOpCode.ACCEPT_BEGIN);
        SecureSessionEstablishmentRequest acceptEndRequest = new SecureSessionEstablishmentRequest(SseOpCode.ACCEPT_END);
        // ignoreElement drops the send result, and andThen subscribes to the receive only after
        // the send completes, so reading ACCEPT_END cannot start before cip is written. Errors
        // from either step, including a missing status in toConnectResult, go through
        // mapConnectError.
        return streamingApi.send(acceptBeginRequest, cip, timeout, false).ignoreElement()
                .andThen(streamingApi.receive(acceptEndRequest, timeout, false).map(SecureSessionEstablishmentPumpApiImpl::toConnectResult))
                .onErrorResumeNext(SecureSessionEstablishmentPumpApiImpl::mapConnectError);
    }

    @Override
    public Single<SecureSessionStatus> getSessionStatus() {
        SecureSessionEstablishmentRequest request = new SecureSessionEstablishmentRequest(SseOpCode.GET_STATUS);
        // doOnSubscribe fires when the chain is subscribed, even though it comes after map.
        // doOnError sees the raw error before mapStatusError rewraps it, so the log shows the
        // original message.
        return controlPoint.execute(request, false)
                .map(SecureSessionEstablishmentPumpApiImpl::toStatus)
                .doOnSubscribe(SecureSessionEstablishmentPumpApiImpl::logStatusRequest)
                .doOnSuccess(SecureSessionEstablishmentPumpApiImpl::logSessionStatus)
                .doOnError(SecureSessionEstablishmentPumpApiImpl::logStatusError)
                .onErrorResumeNext(SecureSessionEstablishmentPumpApiImpl::mapStatusError);
    }

    @Override
    public Completable createSession() {
        SecureSessionEstablishmentRequest request = new SecureSessionEstablishmentRequest(SseOpCode.CREATE);
        // The response body is discarded; the Completable finishes as soon as the control point
        // emits a response without error.
        return controlPoint.execute(request, false).ignoreElement()
                .doOnSubscribe(SecureSessionEstablishmentPumpApiImpl::logCreateRequest)
                .doOnComplete(SecureSessionEstablishmentPumpApiImpl::logSessionCreated)
                .doOnError(SecureSessionEstablishmentPumpApiImpl::logCreateError)
                .onErrorResumeNext(SecureSessionEstablishmentPumpApiImpl::mapCreateError);
    }

    @Override
    public Completable closeSession() {
        SecureSessionEstablishmentRequest request = new SecureSessionEstablishmentRequest(SseOpCode.CLOSE);
        // Same shape as createSession with the CLOSE opcode; the loggers and error wrapper are
        // specific to closing.
        return controlPoint.execute(request, false).ignoreElement()
                .doOnSubscribe(SecureSessionEstablishmentPumpApiImpl::logCloseRequest)
                .doOnComplete(SecureSessionEstablishmentPumpApiImpl::logSessionClosed)
                .doOnError(SecureSessionEstablishmentPumpApiImpl::logCloseError)
                .onErrorResumeNext(SecureSessionEstablishmentPumpApiImpl::mapCloseError);
    }

    private static SecureSessionConnectResult toConnectResult(StreamEvent<SecureSessionEstablishmentResponse> event) {
        // requireNonNull turns a response without a status into a NullPointerException, which then
        // reaches mapConnectError; SecureSessionConnectResult copies event.data.
        return new SecureSessionConnectResult(Objects.requireNonNull(event.response.status), event.data);
    }

    private static SecureSessionStatus toStatus(SecureSessionEstablishmentResponse response) {
        // Can return null when the response has no status; RxJava's map rejects a null result with
        // a NullPointerException, which then goes through logStatusError and mapStatusError.
        return response.status;
    }

    private static SingleSource mapStatusError(Throwable throwable) {
        // Keeps the original as the cause, so a pump error becomes an ExchangeProtocolException
        // reading "Pump error while getting secure session status" with the pump error underneath;
        // any other error passes through unchanged.
        return PumpErrors.isPumpError(throwable) ? Single.error(new ExchangeProtocolException("Pump error while getting secure session status", throwable))
                : Single.error(throwable);
    }

    private static CompletableSource mapCreateError(Throwable throwable) {
        // Same wrapping for CREATE failures; errors that are not pump errors are re-emitted
        // unchanged.
        return PumpErrors.isPumpError(throwable) ? Completable.error(new ExchangeProtocolException("Pump error while creating secure session", throwable))
                : Completable.error(throwable);
    }

    private static CompletableSource mapCloseError(Throwable throwable) {
        // Same wrapping for CLOSE failures; errors that are not pump errors are re-emitted
        // unchanged.
        return PumpErrors.isPumpError(throwable) ? Completable.error(new ExchangeProtocolException("Pump error while closing secure session", throwable))
                : Completable.error(throwable);
    }

    private static SingleSource mapConnectError(Throwable throwable) {
        // Used by acceptSession, so it covers failures of both the send and the receive step.
        return PumpErrors.isPumpError(throwable) ? Single.error(new ExchangeProtocolException("Pump error while connecting secure session", throwable))
                : Single.error(throwable);
    }

    /**
     * The Disposable is ignored; it is present only to match the Consumer signature that
     * doOnSubscribe expects.
     */
    private static void logStatusRequest(io.reactivex.disposables.Disposable disposable) {
        logger.info("Requesting session status.");
    }

    private static void logStatusError(Throwable throwable) {
        // Logs only the message, not the stack trace; the full error still travels downstream to
        // the error mapper.
        logger.warn("Error while getting session status: {}", throwable.getMessage());
    }

    private static void logSessionStatus(SecureSessionStatus status) {
        logger.info("Session status: {}", status);
    }

    private static void logCloseRequest(io.reactivex.disposables.Disposable disposable) {
        logger.info("Requesting secure session closure.");
    }

    private static void logSessionClosed() {
        logger.info("Secure session closed.");
    }

    private static void logCloseError(Throwable throwable) {
        logger.warn("Error while closing secure session: {}", throwable.getMessage());

    }

    private static void logCreateRequest(io.reactivex.disposables.Disposable disposable) {
        logger.info("Requesting session creation.");
    }

    private static void logSessionCreated() {
        logger.info("Session created.");
    }

    private static void logCreateError(Throwable throwable) {
        // Called before mapCreateError, so the log shows the message of the unwrapped error.
        logger.warn("Error while creating session: {}", throwable.getMessage());

    }
}
