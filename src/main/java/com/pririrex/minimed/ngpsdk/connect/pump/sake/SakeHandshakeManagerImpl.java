/*
 * Drives the SAKE handshake as RxJava Completables over a GATT port. prepare initializes the
 * SakeServer, records the port name and its current client configuration, and installs
 * ReorderingSakeCipher as the encryption delegate. performHandshake2 checks that the port config
 * is notifications-only and writes the server's first handshake message. Each write response on
 * that port then feeds the next message back through SakePortCallback. Completion is judged from
 * the server's status stream, which fails on a failure status or when IN_PROGRESS lasts past the
 * timeout. portName, portConfigProcessor and timeoutSeconds are the state these paths share.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConversionException;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;
import com.pririrex.minimed.ngpsdk.connect.pump.sake2.ServerOperation;

import dagger.Lazy;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import org.slf4j.Logger;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements SAKE handshake in 2 steps:<br/>
 * 1. Wait for CCC to be configured.<br/>
 * 2. Send handshake command and wait for response.
 *
 * In addition provides facility to perform SAKE handshake with corrupted messages.
 */
public class SakeHandshakeManagerImpl implements SakeAuthenticationStatusSource, SakeHandshakeApi {

    private static final Logger logger = LoggerFactory.getLogger("SakeHandshakeManagerImpl");

    private static final int HANDSHAKE_TIMEOUT_SECONDS = 10;
    /**
     * Longer timeout used once elevateWithPasskey has set a passkey; reset and first
     * initialization restore the 10-second value.
     */
    private static final int HANDSHAKE_TIMEOUT_SECONDS_II = 30;

    private final Scheduler observeScheduler;
    private final Scheduler timeoutScheduler;
    private String portName;

    private final SakeServer sakeServer;
    private final GattEncryptor gattEncryption;

    private final Random random;

    private final ServerOperation pumpCharacteristicService;

    /**
     * When set, every handshake write after the first carries random bytes of the same length
     * instead of the server's response.
     */
    private final AtomicBoolean corruptMessages = new AtomicBoolean(false);

    /**
     * Starts as disabled and replays its latest value, so awaitPortReady and awaitConfigured see
     * the current port config even if it was published before they subscribed.
     */
    private final BehaviorProcessor<ClientConfiguration> portConfigProcessor = BehaviorProcessor.createDefault(ClientConfiguration.disabled());

    /**
     * Read each time a new IN_PROGRESS status starts a timer, so a change takes effect at the next
     * timer, not a running one.
     */
    private final AtomicInteger timeoutSeconds = new AtomicInteger(HANDSHAKE_TIMEOUT_SECONDS);

    private final Lazy<ReorderingSakeCipher> sakeCipherProvider;

    SakeHandshakeManagerImpl(
            ServerOperation pumpCharacteristicService,
            SakeServer sakeServer,
            GattEncryptor gattEncryption,
            Lazy<ReorderingSakeCipher> sakeCipherProvider,
            Scheduler observeScheduler,
            Scheduler timeoutScheduler) {
        this.sakeServer = sakeServer;
        this.gattEncryption = gattEncryption;
        this.pumpCharacteristicService = pumpCharacteristicService;
        // Registers SakePortCallback so that write responses and config changes on the port come
        // back into this manager.
        pumpCharacteristicService.setHandler(new SakePortCallback());
        random = new SecureRandom();
        this.sakeCipherProvider = sakeCipherProvider;
        this.observeScheduler = observeScheduler;
        this.timeoutScheduler = timeoutScheduler;
    }

    @Override
    public Completable prepare(String portName) {
        // The steps run in order on observeScheduler; an error in one skips the rest and reaches
        // the subscriber.
        return initServerCompletable()
            .andThen(Completable.fromAction(() -> setPortName(portName)))
            .andThen(setCipherCompletable())
            .subscribeOn(observeScheduler)
            .doOnSubscribe(disposable -> logPreparing(portName, disposable))
            .doOnComplete(SakeHandshakeManagerImpl::logPrepareSuccess)
            .doOnError(SakeHandshakeManagerImpl::logPrepareError);
    }

    @Override
    public Completable performHandshake2(boolean isFaultyEncryption) {
        // The handshake is started before the status stream is subscribed. Statuses before the
        // first IN_PROGRESS are skipped, so a status from before the handshake cannot end it. For
        // example, UNAUTHORIZED, IN_PROGRESS, AUTHORIZED completes; IN_PROGRESS, FAILED errors;
        // and IN_PROGRESS held past the timeout errors with SakeHandshakeTimeoutException.
        return Completable.fromAction(() -> setCorrupting(isFaultyEncryption))
            .andThen(awaitReadyThenStart())
            .doOnComplete(SakeHandshakeManagerImpl::logHandshakeStarted)
            .andThen(observeAuthenticationStatus()
                .doOnNext(SakeHandshakeManagerImpl::logStatusChange)
                .skipWhile(SakeHandshakeManagerImpl::isNotInProgress)
                .concatMap(status -> resolveStatus(status))
                .takeUntil(SakeHandshakeManagerImpl::isAuthorized)
            )
            .ignoreElements()
            .doOnSubscribe(disposable -> logHandshakeRequest(isFaultyEncryption, disposable))
            .doOnComplete(SakeHandshakeManagerImpl::logHandshakeSuccess)
            .doOnError(SakeHandshakeManagerImpl::logHandshakeError);
    }

    @Override
    public Flowable<AuthenticationStatus> observeAuthenticationStatus() {
        // Listener updates are moved to observeScheduler and buffered without bound; the stream
        // starts with the server's current status, read at subscription.
        Flowable<AuthenticationStatus> statusFlow = Flowable.create(this::registerListener, BackpressureStrategy.MISSING)
            .subscribeOn(observeScheduler)
            .onBackpressureBuffer()
            .startWith(Flowable.fromCallable(sakeServer::getStatus));

        // statusFlow is cold, so the merge subscribes to it twice: one copy supplies the statuses
        // and the other only drives timeouts. switchMap cancels the running timer on every
        // distinct change. For example, IN_PROGRESS then AUTHORIZED drops the timer, while a
        // repeated IN_PROGRESS keeps it.
        return statusFlow.mergeWith(statusFlow.distinctUntilChanged().switchMap(this::applyTimeout));
    }

    @Override
    public Completable reset() {
        // Only the port name, the server state and the timeout are reset; portConfigProcessor
        // keeps its last value and corruptMessages stays as set.
        return Completable.fromAction(this::clearPortName)
            .andThen(Completable.fromAction(this::resetSakeState))
            .subscribeOn(observeScheduler)
            .doOnComplete(SakeHandshakeManagerImpl::logReset);
    }

    @Override
    public Completable startHandshake() {
        return performHandshake2(false);
    }

    @Override
    public Completable awaitConfigured() {
        // Completes when a notifications-only config is seen, or at once if that is already the
        // latest value.
        return portConfigProcessor
            .observeOn(observeScheduler)
            .takeUntil(SakeHandshakeManagerImpl::isDefaultConfigValue)
            .ignoreElements();
    }

    @Override
    public Completable elevateWithPasskey(long passkey) {
        return Completable.fromAction(() -> elevateProtocol(passkey));
    }

    private Completable awaitReadyThenStart() {
        // Fails if the port is not notifications-only at subscription time; it takes only the
        // current value and does not wait for the config to change.
        return awaitPortReady()
            .switchIfEmpty(Maybe.error(new SakeHandshakeErrorException("Pump is not ready to start SAKE handshake.")))
            .flatMapCompletable(this::handshakeCompletable);
    }

    private Maybe<Object> awaitPortReady() {
        return portConfigProcessor.observeOn(observeScheduler)
            .firstElement()
            .filter(SakeHandshakeManagerImpl::isDefaultConfig)
            .cast(Object.class);
    }

    private static boolean isDefaultConfig(ClientConfiguration config) {
        return ClientConfiguration.notificationsOnly().equals(config);
    }

    private CompletableSource handshakeCompletable(Object o) {
        return Completable.fromAction(this::runHandshake);
    }

    private void runHandshake() {
        sendHandshakeMessage(null);
    }

    private Publisher<AuthenticationStatus> resolveStatus(AuthenticationStatus status) {
        if (isFailure(status)) {
            SakeHandshakeError handshakeError = sakeServer.getHandshakeError();
            // Only a failure status reaches this branch, and the server's last error picks the
            // exception: PASSKEY_INVALID gives the passkey-specific one, and anything else gives a
            // failed exception naming both the status and the error.
            SakeHandshakeErrorException exception = (handshakeError == SakeHandshakeError.PASSKEY_INVALID)
                ? new SakeHandshakePasskeyInvalidException()
                : new SakeHandshakeFailedException("Failed to complete SAKE handshake, got status " + status + ", last error " + handshakeError);
            return Flowable.error(exception);
        }

        return Flowable.just(status);
    }

    private static boolean isFailure(AuthenticationStatus status) {
        return (status == AuthenticationStatus.FAILED)
            || (status == AuthenticationStatus.LINK_SYNC_LOST)
            || (status == AuthenticationStatus.UNAUTHORIZED);
    }

    private Publisher<AuthenticationStatus> applyTimeout(AuthenticationStatus status) {
        // The never stream emits nothing, so the timeout always fires after the set seconds unless
        // switchMap unsubscribes it first.
        if (status == AuthenticationStatus.IN_PROGRESS) {
            final int timeoutSeconds = this.timeoutSeconds.get();
            return Flowable.<AuthenticationStatus>never()
                .timeout(timeoutSeconds, TimeUnit.SECONDS, timeoutScheduler,
                    Flowable.error(new SakeHandshakeTimeoutException("Failed to complete SAKE handshake due to timeout.")))
                .doOnSubscribe(subscription -> logTimeoutScheduled(timeoutSeconds, subscription));
        }

        // Any status other than IN_PROGRESS gives a stream with no timer, which replaces the
        // previous one in switchMap and so cancels it.
        return Flowable.<AuthenticationStatus>never().doOnSubscribe(SakeHandshakeManagerImpl::logTimeoutCancelled);
    }

    private void registerListener(FlowableEmitter<AuthenticationStatus> emitter) {
        final SakeServer.StatusListener statusListener = status -> emitStatus(emitter, status);
        // The cancellable is set before the listener is added, so disposing the stream removes
        // this listener from the server.
        emitter.setCancellable(() -> removeListener(statusListener));
        sakeServer.addStatusListener(statusListener);
    }

    private static void emitStatusIfActive(FlowableEmitter<AuthenticationStatus> emitter, AuthenticationStatus status) {
        // Statuses arrive through a task scheduled on observeScheduler, so one may land after
        // cancellation; it is then dropped.
        if (!emitter.isCancelled()) {
            emitter.onNext(status);
        }
    }

    private void clearPortName() {
        synchronized (this) {
            portName = null;
        }
    }

    private Completable setCipherCompletable() {
        return Completable.fromAction(this::setCipher);
    }

    private Completable initServerCompletable() {
        return Completable.fromAction(this::initServer);
    }

    private void resetSakeState() {
        sakeServer.reset();
        timeoutSeconds.set(HANDSHAKE_TIMEOUT_SECONDS);
    }

    private void setPortName(String portName) {
        configurePort(portName);
    }

    private void setCipher() {
        // Replaces whatever delegate gattEncryption had with the cipher from the Lazy provider.
        gattEncryption.setDelegate(sakeCipherProvider.get());
    }

    private void initServer() {
        // Initialization and its timeout reset happen only once; a second prepare on an
        // initialized server leaves timeoutSeconds unchanged.
        if (!sakeServer.isInitialized()) {
            sakeServer.initialize();
            timeoutSeconds.set(HANDSHAKE_TIMEOUT_SECONDS);
            logger.debug("SAKE server initialized.");
        }
    }

    private void removeListener(SakeServer.StatusListener statusListener) {
        sakeServer.removeStatusListener(statusListener);
    }

    private void emitStatus(FlowableEmitter<AuthenticationStatus> emitter, AuthenticationStatus status) {
        // Each status is emitted from a task scheduled on observeScheduler rather than inside the
        // listener call.
        observeScheduler.scheduleDirect(() -> emitStatusIfActive(emitter, status));
    }

    private void elevateProtocol(long passkey) {
        logger.debug("Elevated SAKE protocol to 2.0.");
        sakeServer.setPasskey(passkey);
        // Sets the passkey and switches later handshake timers to 30 seconds.
        timeoutSeconds.set(HANDSHAKE_TIMEOUT_SECONDS_II);
    }

    private static boolean isAuthorized(AuthenticationStatus status) {
        return status == AuthenticationStatus.AUTHORIZED;
    }

    private static void logPreparing(String portName, Disposable disposable) {
        logger.info("Preparing SAKE manager for {}.", portName);
    }

    private static void logPrepareSuccess() {
        logger.info("SAKE manager prepared successfully.");
    }

    private static void logPrepareError(Throwable e) {
        logger.warn("Error preparing SAKE manager: {}", e.getMessage());
    }

    private static void logHandshakeStarted() {
        logger.debug("performHandshake(), handshake started.");
    }

    private static void logReset() {
        logger.info("SAKE manager is reset.");
    }

    private static void logTimeoutScheduled(int timeout, Subscription s) {
        logger.debug("Scheduled SAKE handshake timeout of {} seconds.", timeout);
    }

    private static void logTimeoutCancelled(Subscription s) {
        logger.debug("Cancelled SAKE handshake timeout.");
    }

    private static void logStatusChange(AuthenticationStatus status) {
        logger.debug("performHandshake(), authentication status changed: {}.", status);
    }

    private static boolean isNotInProgress(AuthenticationStatus status) {
        return status != AuthenticationStatus.IN_PROGRESS;
    }

    private static void logHandshakeRequest(boolean faultyEncryption, Disposable disposable) {
        logger.info("Requested to do SAKE handshake, fail: {}.", faultyEncryption);
    }

    private static void logHandshakeSuccess() {
        logger.info("SAKE handshake completed successfully.");
    }

    private static void logHandshakeError(Throwable error) {
        logger.warn("Error during SAKE handshake: {}", error.getMessage());
    }

    private static boolean isDefaultConfigValue(ClientConfiguration config) {
        return ClientConfiguration.notificationsOnly().equals(config);
    }

    private void setCorrupting(boolean corrupt) {
        corruptMessages.set(corrupt);
    }

    private void sendHandshakeMessage(byte[] message) {
        byte[] response;
        // A null message asks the server for the opening handshake message; non-null values are
        // the port's write responses.
        boolean initMessage = message == null;

        response = sakeServer.processHandshakeMessage(message);

        // A null response means nothing is written in this step.
        if (response != null) {
            byte[] delivery;
            // The opening message is never corrupted, so a corrupting handshake still starts
            // normally.
            if (corruptMessages.get() && !initMessage) {
                logger.warn("Sending corrupted SAKE handshake message.");
                delivery = new byte[response.length];
                random.nextBytes(delivery);
            } else {
                delivery = Arrays.copyOf(response, response.length);
            }

            // A conversion failure is only logged, so no error reaches the handshake Completable
            // from this write.
            try {
                pumpCharacteristicService.write(delivery, false, portName);
                logger.debug("SAKE sequence authentication step.");
            } catch (TypeConversionException e) {
                logger.warn("Failed to convert SAKE handshake payload: {}", e.getMessage());
            }
        }
        if (sakeServer.getStatus() != AuthenticationStatus.IN_PROGRESS) {
            logger.info("SAKE authentication sequence finished with result : {}", sakeServer.getStatus());
        }
    }

    private void configurePort(String portName) {
        synchronized (this) {
            // Held under the same lock as clearPortName. The port's current config is published so
            // awaitPortReady sees it instead of the initial disabled value.
            this.portName = portName;
            ClientConfiguration config = pumpCharacteristicService.getCharacteristic(portName);
            logger.debug("Initial SAKE port config: {}.", config);
            portConfigProcessor.onNext(config);
        }
    }

    final class SakePortCallback implements GattValueAccessor.GattValueHandler<Void, byte[]> {

        @Override
        public void onWriteResponse(GattException error, String port, byte[] value) {
            logger.trace("onSakePortCharacteristicWritten({})", port);
            // Events from other ports, or any that arrive after reset has cleared portName, are
            // ignored.
            if (port.equals(portName)) {
                // Each write response feeds its value into the server as the next handshake
                // message, advancing the exchange by one step.
                sendHandshakeMessage(value);
            }
        }

        @Override
        public void onCharacteristicChanged(String port, ClientConfiguration config) {
            logger.trace("onSakePortCharacteristicConfigChanged({}, {})", port, config);
            if (port.equals(portName)) {
                logger.debug("SAKE Port char config changed: {}.", config);
                // Config changes reach awaitConfigured and later awaitPortReady calls through the
                // replaying processor.
                portConfigProcessor.onNext(config);
            }
        }

        @Override
        public void onNotify(String port, boolean notification) {
            logger.trace("onSakePortCharacteristicNotificationSent({}, {})", port, notification);
        }

        @Override
        public Void read(String port) {
            return null;
        }
    }
}
