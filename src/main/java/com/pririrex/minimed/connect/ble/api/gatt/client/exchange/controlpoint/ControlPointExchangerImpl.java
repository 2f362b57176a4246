/*
 * Runs one request-response exchange over a characteristic that takes requests by write and
 * answers by notification. startRequest optionally subscribes the characteristic, switches
 * notifications on and connects a replaying response stream, writes the request, then waits for
 * the first response passed through transformResponses and the ResponseTransformer. It emits a
 * request-sent event, then a response-received event, and on every exit switches notifications off
 * and disconnects; execute keeps only the response. Nothing happens until the returned stream is
 * subscribed, and each subscription runs the whole exchange again.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Action;

import org.reactivestreams.Publisher;
import org.slf4j.Logger;

import java.util.concurrent.atomic.AtomicReference;

public class ControlPointExchangerImpl<W, U> implements ControlPointExchanger<W, U> {

    /**
     * Provides task specific response transform, e.g. filtering.
     */
    private final ResponseTransformer<W, U> transformer;

    /**
     * Characteristic used for writing requests and receiving responses.
     */
    private final GattOperations<Void, W, U> characteristic;

    private final Logger logger;

    /**
     * Creates new exchange subject.
     *
     * @param characteristic characteristic configured for enabling control point subprotocol.
     * @param transformer response transformer
     * @param loggerName is for the logger of exchanges extending this class
     */
    public ControlPointExchangerImpl(GattOperations<Void, W, U> characteristic, ResponseTransformer<W, U> transformer,
            String loggerName) {
        this.characteristic = characteristic;
        this.transformer = transformer;
        this.logger = LoggerFactory.getLogger(loggerName);
    }

    @Override
    public Single<U> execute(W requestValue, boolean enableSubscription) {
        // Since the response stream takes one item, at most one response event arrives; if none
        // does, lastOrError fails with NoSuchElementException.
        return startRequest(requestValue, enableSubscription)
                .filter(ControlPointExchangerImpl::isResponseReceived)
                .map(ControlPointEvent::getResponse)
                .lastOrError();
    }

    @Override
    public Flowable<ControlPointEvent<U>> startRequest(W requestValue, boolean enableSubscription) {
        // replay(1) keeps the newest response from connect onward, so a notification arriving
        // after the connection is made but before the response chain subscribes is still
        // delivered.
        ConnectableFlowable<U> connectable = characteristic
                .notifications()
                .doOnNext(this::logReceivedResponse)
                .doOnError(this::logResponseFailure)
                .replay(1);

        // enables notifications and connects the response stream
        AtomicReference<Disposable> token = new AtomicReference<>();
        Action doEnableNotifications = () -> enableNotifications(token, connectable);

        // disables notifications and disconnects the response stream
        Action doDisableNotifications = () -> disableNotifications(token);

        // With enableSubscription, the characteristic is first configured for indications through
        // enableCharacteristic.
        Completable enableNotifications = enableSubscription ? enableCharacteristic() : Completable.complete();

        // notifications are enabled after the optional CP subscription
        enableNotifications = enableNotifications.andThen(Completable.fromAction(doEnableNotifications));

        Completable writeRequest = characteristic.write(requestValue)
                .doOnComplete(() -> logWritten(requestValue))
                .doOnError((ex) -> logWriteFailure(requestValue, ex));

        Completable disableNotifications = Completable.fromAction(doDisableNotifications);

        // Unsubscribing comes after the notification switch-off and disconnection, the reverse of
        // the enable order.
        disableNotifications = disableNotifications.andThen(
                enableSubscription ? unsubscribeCharacteristic() : Completable.complete());

        // Used on the failure path: a GattException from cleanup is dropped so the original error
        // is reported, while any other cleanup error is reported instead.
        Completable clientErrors = disableNotifications
                .onErrorComplete(ControlPointExchangerImpl::isGattException);

        // take(1) ends the stream after the first response; if it completes with none,
        // singleOrError fails with NoSuchElementException. transformResponses runs before the
        // request-specific transformer.
        Single<U> response = connectable
                .compose(this::transformResponses)
                .compose(packets -> applyResponseTransform(requestValue, packets))
                .take(1L)
                .singleOrError();

        // The response is awaited only after the write completes and requestSent is emitted. On a
        // failure up to that point cleanup runs and the error is re-emitted; on success cleanup is
        // appended and any of its errors, GattException included, fail the stream. doFinally
        // repeats the switch-off for cancellation.
        return enableNotifications
                .andThen(writeRequest.andThen(Flowable.just(ControlPointEvent.<U>requestSent())))
                .concatWith(response.map(ControlPointEvent::responseReceived).toFlowable())
                .onErrorResumeNext((Throwable ex) -> errorPublisher(clientErrors, ex))
                .concatWith(disableNotifications)
                .doFinally(doDisableNotifications)
                .doOnSubscribe((s) -> logExecutionStart(requestValue, s))
                .doOnNext(this::logEmittingEvent)
                .doOnComplete(this::logCompleted)
                .doOnError(this::logExecutionFailure);
    }

    private static boolean isResponseReceived(ControlPointEvent<?> ev) {
        return ev.getType() == ControlPointEvent.Type.RESPONSE_RECEIVED;
    }

    /**
     * Hook for subclasses; by default responses pass through unchanged.
     */
    protected Flowable<U> transformResponses(Flowable<U> packet) {
        return packet;
    }

    private void disableNotifications(AtomicReference<Disposable> token) {
        characteristic.setIndicationsEnabled(false);
        logger.debug("Disabled CP characteristic notifications.");

        // getAndSet(null) disposes the connection only once, although this runs in the success
        // chain and again in doFinally; the notification switch-off runs each time.
        Disposable disposable = token.getAndSet(null);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void enableNotifications(AtomicReference<Disposable> token, ConnectableFlowable<U> connectable)
            throws GattException {
        characteristic.setNotificationsEnabled(true);
        logger.debug("Enabled CP characteristic notifications.");

        // The returned Disposable is the only handle for disconnecting the replay stream.
        token.set(connectable.connect());
    }

    private Completable unsubscribeCharacteristic() {
        // Unsubscribing goes through enableCharacteristic with the disabled configuration.
        return characteristic.enableCharacteristic(ClientConfiguration.disabled())
                .doOnComplete(this::logUnsubscribed)
                .doOnError(this::logUnsubscribeFailure);
    }

    private Completable enableCharacteristic() {
        return characteristic.enableCharacteristic(ClientConfiguration.indicationsOnly())
                .doOnComplete(this::logSubscribed)
                .doOnError(this::logSubscribeFailure);
    }

    private Publisher<U> applyResponseTransform(W request, Flowable<U> responses) {
        return transformer.transform(responses, request);
    }

    private static boolean isGattException(Throwable ex) {
        return ex instanceof GattException;
    }

    /**
     * Runs the cleanup first and then fails with the original error; if cleanup itself fails, that
     * error is emitted instead.
     */
    private static <T> Publisher<T> errorPublisher(Completable completable, Throwable ex) {
        return completable.andThen(Flowable.<T>error(ex));
    }

    private void logEmittingEvent(ControlPointEvent event) {
        logger.debug("Emitting event: {}", event);
    }

    private void logCompleted() {
        logger.info("Completed request execution.");
    }

    private void logExecutionFailure(Throwable ex) {
        logger.warn("Failed to execute request: {}", ex.getMessage());
    }

    private void logExecutionStart(W request, Object s) {
        logger.info("Starting request execution: {}", request);
    }

    private void logUnsubscribeFailure(Throwable ex) {
        logger.warn("Failed to unsubscribe from CP characteristic: {}", ex.getMessage(), ex);
    }

    private void logUnsubscribed() {
        logger.debug("Unsubscribed from CP characteristic.");
    }

    private void logSubscribeFailure(Throwable ex) {
        logger.warn("Failed to subscribe for CP characteristic: {}", ex.getMessage());
    }

    private void logSubscribed() {
        logger.debug("Subscribed for CP characteristic.");
    }

    private void logResponseFailure(Throwable ex) {
        logger.warn("Failed to receive response: {}.", ex.getMessage());
    }

    private void logWriteFailure(W request, Throwable ex) {
        logger.warn("Failed to write request {}: {}.", request, ex.getMessage());
    }

    private void logReceivedResponse(U response) {
        logger.debug("Received response {}.", response);
    }

    private void logWritten(W request) {
        logger.debug("Written request {}.", request);
    }

    /**
     * Lets subclasses log under the name given to the constructor.
     */
    protected final Logger getLogger() {
        return logger;
    }
}
