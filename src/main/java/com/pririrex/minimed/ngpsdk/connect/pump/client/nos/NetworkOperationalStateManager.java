/*
 * Wraps the NOS port in reactive operations that ask the pump for its effective MTU, send a
 * terminate-connection request, and enable the port's characteristic notifications. The MTU query
 * runs two streams side by side. One writes the GET_EFFECTIVE_MTU request. The other observes port
 * notifications, switching them on before subscribing to the port's notification stream and off
 * again when that stream ends. The first notification decides the result, which becomes either an
 * MTU or a protocol error. Nothing runs until a returned stream is subscribed, and the only shared
 * state is the port given at construction.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeTimeoutException;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortOpCode;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortRequest;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortResponse;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.port.NosPort;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import org.slf4j.Logger;

/**
 * A meta-repository-like class that provides reusable logic for working with operations over the NOS port.
 *
 */
public class NetworkOperationalStateManager {
    private static final Logger LOG = LoggerFactory.getLogger("NetworkOperationalStateManager");

    private final NosPort nosPort;

    NetworkOperationalStateManager(NosPort nosPort) {
        this.nosPort = nosPort;
    }

    /**
     * Get the effective MTU reported by the pump.
     *
     * @return a {@link Single} with the effective MTU.
     */
    public Single<Integer> getEffectiveMtu() {
        // Each port notification goes through extractEffectiveMtu, so a notification with any
        // other op code fails this stream with an ExchangeProtocolException instead of being
        // skipped.
        Publisher<Integer> mtu = observeMode()
                .concatMap(NetworkOperationalStateManager::extractEffectiveMtu);

        // As a Flowable this emits no items, so it adds only its completion or its write failure
        // to the merge.
        Publisher<Integer> requestMtu = nosPort.write(new NosPortRequest(NosPortOpCode.GET_EFFECTIVE_MTU, null))
                .doOnComplete(NetworkOperationalStateManager::logMtuWriteSuccess)
                .doOnError(NetworkOperationalStateManager::logMtuWriteFailure)
                .toFlowable();

        // firstOrError succeeds with the first MTU from the notifications or fails on the first
        // error from either source. A failed write fails the Single, and so does a mode-change
        // notification that arrives before the MTU response. The 60-second timeout counts from
        // subscription, so it covers both the write and the wait. After the first item,
        // firstOrError cancels both sources.
        return Flowable.merge(requestMtu, mtu)
                .firstOrError()
                .timeout(60, TimeUnit.SECONDS, Single.error(new ExchangeTimeoutException("Timeout occurred while getting MTU.")))
                .doOnSubscribe(NetworkOperationalStateManager::logMtuRequested)
                .doOnSuccess(NetworkOperationalStateManager::logEffectiveMtu)
                .doOnError(NetworkOperationalStateManager::logMtuError);
    }

    /**
     * Write a terminate connection request to the NOS port.
     *
     * @return a {@link Completable} without the return value.
     */
    public Completable terminateConnection() {
        return nosPort.write(new NosPortRequest(NosPortOpCode.TERMINATE_CONNECTION, null))
                .doOnComplete(NetworkOperationalStateManager::logTerminateSuccess)
                .doOnError(NetworkOperationalStateManager::logTerminateError);
    }

    /**
     * Enable the notifications of the NOS port.
     *
     * @return a {@link Completable} without the return value.
     */
    public Completable writeMtuRequest() {
        // Delegates to createMtuWrite, which enables the port characteristic with the
        // notifications-only client configuration and sends no NOS request.
        return createMtuWrite();
    }

    private void enableModeNotifications() throws GattException {
        nosPort.setNotificationsEnabled(true);
    }

    private Completable createMtuWrite() {
        return nosPort.enableCharacteristic(ClientConfiguration.notificationsOnly())
                .doOnError(NetworkOperationalStateManager::logNotificationEnableFailure);
    }

    private Flowable<NosPortResponse> observeMode() {
        // fromAction defers setNotificationsEnabled until subscription, and a GattException it
        // throws becomes the stream's error.
        Completable enableModeNotifications = Completable.fromAction(this::enableModeNotifications);

        Completable disableModeNotifications = Completable.fromAction(this::disableModeNotifications);

        // The notifications are disabled again once the stream fails or completes.
        Function<Throwable, Publisher<NosPortResponse>> errorHandler =
                e -> asErrorPublisher(disableModeNotifications, e);
        Callable<Publisher<NosPortResponse>> onCompleteHandler =
                () -> asEmptyPublisher(disableModeNotifications);

        // andThen subscribes to the notification stream only after enabling succeeds, so a failed
        // enable means no subscription at all. The flatMap passes each item through unchanged and
        // sends termination through the handlers above. doFinally logs on completion, error and
        // cancellation alike.
        return enableModeNotifications.andThen(nosPort.notifications())
                .flatMap(Flowable::just, errorHandler, onCompleteHandler)
                .doOnSubscribe(NetworkOperationalStateManager::logObservationStarted)
                .doOnNext(NetworkOperationalStateManager::logModeChanged)
                .doFinally(NetworkOperationalStateManager::logObservationStopped)
                .doOnError(NetworkOperationalStateManager::logModeError);
    }

    private void disableModeNotifications() {
        nosPort.setIndicationsEnabled(false);
    }

    private static <T> Publisher<T> asErrorPublisher(Completable completable, Throwable throwable) {
        // If the completable itself fails, its error reaches the subscriber and the original
        // throwable is dropped, because andThen then never subscribes to the error publisher.
        return completable.andThen(Flowable.error(throwable));
    }

    private static <T> Publisher<T> asEmptyPublisher(Completable completable) {
        return completable.andThen(Flowable.empty());
    }

    private static void logTerminateSuccess() {
        LOG.info("Executed the terminate connection request.");
    }

    private static void logTerminateError(Throwable throwable) {
        LOG.warn("Failed to execute the terminate connection request: {}", throwable.getMessage());
    }

    private static void logMtuWriteSuccess() {
        LOG.debug("Written request to get MTU.");
    }

    private static void logMtuWriteFailure(Throwable throwable) {
        LOG.warn("Failed to write a request to get MTU: {}", throwable.getMessage());
    }

    private static void logNotificationEnableFailure(Throwable throwable) {
        LOG.error("Failed to enable notifications of the NOS Port.");
    }

    private static void logObservationStarted(Subscription subscription) {
        LOG.debug("Started observing the mode.");
    }

    private static void logMtuError(Throwable throwable) {
        LOG.warn("Error while getting effective MTU: {}", throwable.getMessage());
    }

    private static void logModeChanged(NosPortResponse newMode) {
        LOG.debug("Network mode changed to {}.", newMode);
    }

    private static void logObservationStopped() {
        LOG.debug("Stopped observing the mode.");
    }

    private static void logModeError(Throwable throwable) {
        LOG.warn("Error while observing the mode: {}", throwable.getMessage());
    }

    private static void logMtuRequested(Disposable disposable) {
        LOG.info("Requested the effective MTU.");
    }

    private static void logEffectiveMtu(Integer mtu) {
        LOG.info("Received effective MTU {}.", mtu);
    }

    /**
     * Reads getEffectiveMtu only for GET_EFFECTIVE_MTU responses, the one op code for which
     * NosResponseUnpacker fills that field. Any other op code, such as ACTIVE_MODE, gives an error
     * publisher rather than an empty one.
     */
    private static Publisher<Integer> extractEffectiveMtu(NosPortResponse response) {
        NosPortOpCode opCode = response.getOpCode();
        if (opCode == NosPortOpCode.GET_EFFECTIVE_MTU) {
            return Flowable.just(response.getEffectiveMtu());
        } else {
            return Flowable.error(new ExchangeProtocolException("Received unexpected response op code "
                    + opCode + " for MTU request"));
        }
    }

}
