package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;

import io.reactivex.a_2;
import io.reactivex.c.f;
import io.reactivex.c.j;
import io.reactivex.h;
import io.reactivex.x;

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

    private final org.slf4j.c logger;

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
    public x<U> execute(W requestValue, boolean enableSubscription) {
        return startRequest(requestValue, enableSubscription)
                .a((j<ControlPointEvent<U>>) ControlPointExchangerImpl::isResponseReceived)
                .i(ControlPointEvent::getResponse)
                .i();
    }

    @Override
    public h<ControlPointEvent<U>> startRequest(W requestValue, boolean enableSubscription) {
        // Replay of 1 keeps the latest response, so a reply that arrives between connect and
        // response subscription is not lost.
        io.reactivex.b.a<U> connectable = characteristic
                .notifications()
                .b((f<U>) this::logReceivedResponse)
                .a((f<Throwable>) this::logResponseFailure)
                .b(1);

        // enables notifications and connects the response stream
        AtomicReference<io.reactivex.disposables.b> token = new AtomicReference<>();
        // The token holds the connection so disabling can disconnect it once; getAndSet makes a
        // repeated disable a no-op.
        io.reactivex.c.a doEnableNotifications = () -> enableNotifications(token, connectable);

        // disables notifications and disconnects the response stream
        io.reactivex.c.a doDisableNotifications = () -> disableNotifications(token);

        // Without a subscription request this step completes at once and only local notifications
        // are toggled.
        a_2 enableNotifications = enableSubscription ? enableCharacteristic() : a_2.a();

        // notifications are enabled after the optional CP subscription
        enableNotifications = enableNotifications.b(a_2.a(doEnableNotifications));

        a_2 writeRequest = characteristic.write(requestValue)
                .b(() -> logWritten(requestValue))
                .a((f<Throwable>) (ex) -> logWriteFailure(requestValue, ex));

        a_2 disableNotifications = a_2.a(doDisableNotifications);

        disableNotifications = disableNotifications.b(
                enableSubscription ? unsubscribeCharacteristic() : a_2.a());

        // Only GATT errors pass to the cleanup chain; other errors from disabling are swallowed so
        // they do not hide the original error.
        a_2 clientErrors = disableNotifications
                .a((j<Throwable>) ControlPointExchangerImpl::isGattException);

        // Only the first response that passes the transforms counts; a stream that ends without
        // one completes the single empty.
        x<U> response = connectable
                .a((io.reactivex.l<U, U>) this::transformResponses)
                .a((io.reactivex.l<U, U>) packets -> applyResponseTransform(requestValue, packets))
                .e(1L)
                .r();

        // Order: enable and connect, write, emit REQUEST_SENT, then RESPONSE_RECEIVED; on error
        // cleanup runs before the error is re-emitted.
        return enableNotifications
                .b(writeRequest.b(h.a(ControlPointEvent.requestSent())))
                .c(response.e(ControlPointEvent::responseReceived).e())
                .j((ex) -> errorPublisher(clientErrors, ex))
                .a(disableNotifications)
                .b(doDisableNotifications)
                .c((f<org.a.d>) (s) -> logExecutionStart(requestValue, s))
                .b((f<ControlPointEvent<U>>) this::logEmittingEvent)
                .c(this::logCompleted)
                .a((f<Throwable>) this::logExecutionFailure);
    }

    private static boolean isResponseReceived(ControlPointEvent<?> ev) {
        return ev.getType() == ControlPointEvent.Type.RESPONSE_RECEIVED;
    }

    /**
     * Hook for subclasses to filter or map raw packets before the task transformer; the default
     * passes them through.
     */
    protected h<U> transformResponses(h<U> packet) {
        return packet;
    }

    private void disableNotifications(AtomicReference<io.reactivex.disposables.b> token) {
        characteristic.enableNotificationsIgnoreErrors(false);
        logger.debug("Disabled CP characteristic notifications.");

        io.reactivex.disposables.b disposable = token.getAndSet(null);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void enableNotifications(AtomicReference<io.reactivex.disposables.b> token, io.reactivex.b.a<U> connectable)
            throws GattException {
        characteristic.setNotificationsEnabled(true);
        logger.debug("Enabled CP characteristic notifications.");

        // Connects only after notifications are on, so the notification listener is registered
        // with notifications already enabled.
        token.set(connectable.a());
    }

    private a_2 unsubscribeCharacteristic() {
        return characteristic.enableCharacteristic(ClientConfiguration.disabled())
                .b(this::logUnsubscribed)
                .a((f<Throwable>) this::logUnsubscribeFailure);
    }

    private a_2 enableCharacteristic() {
        return characteristic.enableCharacteristic(ClientConfiguration.indicationsOnly())
                .b(this::logSubscribed)
                .a((f<Throwable>) this::logSubscribeFailure);
    }

    private org.a.b applyResponseTransform(W request, h<U> responses) {
        return transformer.transform(responses, request);
    }

    private static boolean isGattException(Throwable ex) {
        return ex instanceof GattException;
    }

    /**
     * Runs the cleanup first, then re-emits the original error; a cleanup GATT error replaces it.
     */
    private static org.a.b errorPublisher(a_2 completable, Throwable ex) {
        return completable.b(h.b(ex));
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

    protected final org.slf4j.c getLogger() {
        return logger;
    }
}
