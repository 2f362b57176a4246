/*
 * Runs the pump connection as a state machine driven by a trigger queue. Public calls post a
 * Trigger and wait for it to be processed. The handler for the current State takes triggers from
 * the queue one at a time and acknowledges or rejects each. A handler that moves to a new state
 * publishes it and then fails with ExitStateMarkerException, which restarts the loop on the new
 * state. Pairing and reconnection flows run inside the CONNECTABLE state and report through
 * association events, the connection-state processor and the ConnectionListener. The persisted
 * communication status picks the first state on startup.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionApi;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.exception.PumpConnectionError;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception.PumpDisconnectedException;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception.PumpNotConnectedException;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception.PumpUnpairedException;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.model.PumpConnectionEvent;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.CommunicationStatus;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;
import com.pririrex.securerepositories.RepositoryError;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import org.reactivestreams.Publisher;
import org.slf4j.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Implementation of {@link PumpConnectionManager}.
 */
public class PumpConnectionManagerImpl implements PumpConnectionManager {

    private static final Logger LOG = LoggerFactory.getLogger("PumpConnectionManager");

    /**
     * Connection engine; pairing, reconnecting, cancelling and disconnecting all go through it.
     */
    private final PumpConnectionApi pumpConnector;
    private final DeviceIdSource deviceIdProvider;
    private final BluetoothState2 bluetoothAdapter;
    private final BlePermissions bluetoothPermissions;
    /**
     * Acquired when a pump joins during a flow, and released once the pump connects, the flow
     * fails or it is cancelled.
     */
    private final CommunicationWakeLock connectionEventHandler;

    /**
     * Both trigger observation and state handling run here, so state handlers never run on the
     * caller's thread.
     */
    private final Scheduler workerScheduler;
    /**
     * Public streams and trigger results are delivered here.
     */
    private final Scheduler resultScheduler;

    /**
     * Shared queue between public methods that enqueue triggers and state handlers that take,
     * acknowledge or fail them.
     */
    private final TriggerQueue triggerHandler;
    private final SakeKeysProvider sakeManager;

    /**
     * Holds the state-machine, Bluetooth and permission subscriptions; initialize2 clears it so
     * that a repeated connect() starts fresh.
     */
    final private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Current state of the machine; as a BehaviorProcessor it replays the latest state, which is
     * what the retry in startStateMachine and waitForStates depend on.
     */
    final private BehaviorProcessor<State> stateProcessor = BehaviorProcessor.create();
    /**
     * Hot stream of association progress; subscribers only see events posted after they subscribe.
     */
    final private PublishProcessor<AssociationEvent> associationEvents = PublishProcessor.create();
    /**
     * Starts as DISCONNECTED, so a first() read before any flow has run still yields a value.
     */
    final private BehaviorProcessor<ConnectionState> connectionStateProcessor = BehaviorProcessor.createDefault(ConnectionState.DISCONNECTED);
    /**
     * Stop signal: each emission ends every running pairing or reconnection flow through
     * takeUntil.
     */
    final private PublishProcessor<Object> signalProcessor = PublishProcessor.create();
    final private PersistentContext persistentContext;
    final private ConnectionListener statusListener;

    /**
     * Constructor
     *  @param pumpConnector     {@link PumpConnectionApi} used as communication engine.
     * @param deviceIdProvider  to obtain device id.
     * @param bluetoothAdapter  to observe the bluetooth state.
     * @param bluetoothPermissions to observe the bluetooth permissions.
     * @param connectionEventHandler to hold the wake lock while connecting.
     * @param workerScheduler   executor for internal processes.
     * @param resultScheduler   executor for result observing.
     * @param triggerHandler    to manage the trigger queue.
     * @param sakeManager       to handle the SAKE keys.
     * @param persistentContext to handle the persistent data.
     * @param statusListener    to report the connection progress.
     */
    PumpConnectionManagerImpl(PumpConnectionApi pumpConnector,
                              DeviceIdSource deviceIdProvider,
                              BluetoothState2 bluetoothAdapter,
                              BlePermissions bluetoothPermissions,
                              CommunicationWakeLock connectionEventHandler,
                              Scheduler workerScheduler,
                              Scheduler resultScheduler,
                              TriggerQueue triggerHandler,
                              SakeKeysProvider sakeManager,
                              PersistentContext persistentContext,
                              ConnectionListener statusListener) {
        this.pumpConnector = pumpConnector;
        this.deviceIdProvider = deviceIdProvider;
        this.bluetoothAdapter = bluetoothAdapter;
        this.bluetoothPermissions = bluetoothPermissions;
        this.connectionEventHandler = connectionEventHandler;

        this.workerScheduler = workerScheduler;
        this.resultScheduler = resultScheduler;

        this.triggerHandler = triggerHandler;
        this.sakeManager = sakeManager;
        this.persistentContext = persistentContext;

        // Blocks the constructing thread until STOPPED is stored, so a new instance always starts
        // stopped until connect() or a RESUME_COMMUNICATION trigger changes it.
        persistentContext.saveCommunicationStatus(CommunicationStatus.STOPPED).blockingAwait();

        this.statusListener = statusListener;
    }

    /**
     * Matches only a RepositoryError of type INSECURE_SERVER_CONNECTION; prepareSake uses this to
     * pick the SSL pinning failure reason.
     */
    private boolean isInsecureConnection(Throwable error) {
        return error instanceof RepositoryError && ((RepositoryError) error).getType() == RepositoryError.ErrorType.INSECURE_SERVER_CONNECTION;
    }

    private static boolean isExitMarker(Throwable error) {
        return error instanceof ExitStateMarkerException;
    }

    private static boolean isIllegalStateError(Throwable error) {
        return error instanceof IllegalStateException;
    }

    private static boolean isIllegalState(Throwable error) {
        return error instanceof IllegalStateException;
    }

    private static boolean containsState(List<State> states, State state) {
        return states.contains(state);
    }

    private static boolean isTerminalEvent(AssociationEvent event) {
        return event.type.isTerminal();
    }

    private static Trigger createTrigger(Trigger.Action action, Object content) {
        return new Trigger(action, content);
    }

    private static void logTriggersDisposed() {
        LOG.debug("observeTriggers(), waiting disposed.");
    }

    private static void logEmittedEvent(AssociationEvent event) {
        LOG.debug("Emitted association event: {}", event);
    }

    private static void logDummy(Disposable disposable) {
        LOG.debug("");
    }

    private static void logNoTriggers() {
        LOG.debug("observeTriggers(), received no triggers.");
    }

    private static void logWaitingTriggers(Disposable disposable) {
        LOG.debug("observeTriggers(), waiting for triggers...");
    }

    private static void logConnectFlowCancelled() {
        LOG.debug("Connection flow cancelled.");
    }

    private static void logReceivedTrigger(Trigger trigger) {
        LOG.debug("observeTriggers(), received trigger: {}.", trigger);
    }

    private static void logPostingTrigger(Trigger trigger) {
        LOG.debug("postTrigger(): posting {}...", trigger);
    }

    private static void logTriggerProcessed(Trigger trigger) {
        LOG.debug("postTrigger(): processed {}.", trigger);
    }

    private static void logTriggerCancelled(Trigger trigger) {
        LOG.debug("postTrigger(): posting cancelled {}.", trigger);
    }

    private static void logUnexpectedTrigger(Trigger trigger, State state) {
        LOG.warn("Got unexpected trigger {}, in state {}.", trigger, state);
    }

    private static void logTriggerError(Trigger trigger, Throwable error) {
        LOG.debug("postTrigger(): error processing {}: {}.", trigger, error.getMessage());
    }

    private static void logPostError(Throwable error) {
        LOG.warn("postTrigger(): error posting: {}", error.getMessage(), error);
    }

    private static void logWaitingError(Throwable error) {
        LOG.warn("observeTriggers(), waiting error: {}", error.getMessage(), error);
    }

    private static void logPairingFailureReportFailed(Throwable error) {
        LOG.warn("Collecting pairing failure event failed.", error);
    }

    private static void logForgetPairedPump() {
        LOG.info("Forgetting the paired pump.");
    }

    private static void logForgettingPump() {
        LOG.info("Forgetting the paired pump.");
    }

    private static void reportPersistError(Throwable error) {
        LOG.warn("Collecting reconnection failure event failed.", error);
    }

    private static void logSakeKeysReceived() {
        LOG.debug("The SAKE keys successfully received.");
    }

    private static void logEventReceived(PumpConnectionEvent event) {
        LOG.debug("Got connection event: {}.", event);
    }

    private static void logConnectionCancelled() {
        LOG.debug("Connection flow cancelled.");
    }

    private static void logConnectionError(Throwable error) {
        LOG.debug("Got connection error: {}.", error.getMessage());
    }

    private static void logReconnectionStarted(String pairingAddress, ConnectionInfo connectionInfo) {
        LOG.info("Started reconnecting to {} as {}...", connectionInfo.getAddress(), pairingAddress);
    }

    private static void logConnectionEvent(PumpConnectionEvent event) {
        LOG.debug("Got connection event: {}.", event);
    }

    private static void logConnectionWarning(Throwable error) {
        LOG.warn("Got connection error: {}.", error.getMessage());
    }

    private static void logDisconnected(PumpDisconnectedException error) {
        LOG.info("Pump disconnected, reason {}. Will reconnect.", error.reason);
    }

    private static void logRecoverableError(Throwable error) {
        LOG.info("Got recoverable error. Will reconnect. {}.", error.getMessage());
    }

    private static void logLostPairing() {
        LOG.info("Lost pairing to the pump.");
    }

    private static void logSakeKeysRemoved() {
        LOG.info("The SAKE keys removed.");
    }

    private static void logSakeKeysCleared() {
        LOG.info("The SAKE keys removed.");
    }

    private static Boolean isPairingValid(ConnectionInfo connectionInfo) {
        return true;
    }

    private static void ignoreBluetoothCompletion() {
        // nothing to do on completion
    }

    private static void ignoreCompletion() {
        // nothing to do on completion
    }

    private static void logTriggerPosted(Trigger trigger) {
        LOG.debug("postTrigger(): posted {}.", trigger);
    }

    private static Optional<ConnectionInfo> extractPumpInfo(PersistentContext.Bundle bundle) {
        return bundle.getAssociatedPumpInfo() == null ? Optional.empty() : Optional.of(bundle.getAssociatedPumpInfo());
    }

    private static boolean isPumpConnected(PumpConnectionEvent event) {
        return event.type == PumpConnectionEvent.Type.PUMP_CONNECTED;
    }

    private Completable resetPersistedState() {
        return persistentContext.clearBundle().andThen(persistentContext.clear());
    }

    /**
     * Maps engine events to association events: WAITING_FOR_PASSKEY and ADV_STARTED keep their
     * meaning, the three join and passkey steps collapse into CONNECTING, and PUMP_CONNECTED
     * carries the pump info. Any other type throws, which fails the pairing flow and sends it to
     * handleConnectionFailure.
     */
    private AssociationEvent toAssociationEvent(PumpConnectionEvent event) {
        PumpConnectionEvent.Type type = event.type;
        switch (type) {
            case WAITING_FOR_PASSKEY:
                return new AssociationEvent(AssociationEvent.Type.WAITING_FOR_PASSKEY, null, null);
            case ADV_STARTED:
                return new AssociationEvent(AssociationEvent.Type.ADVERTISING, null, null);
            case PASSKEY_ACCEPTED:
            case PASSKEY_ENTERED:
            case DEVICE_JOINED:
                return new AssociationEvent(AssociationEvent.Type.CONNECTING, null, null);
            case PUMP_CONNECTED:
                return new AssociationEvent(AssociationEvent.Type.CONNECTED, toPumpInfo(event), null);
            default:
                throw new IllegalArgumentException("Type " + type + " is not supported.");
        }
    }


    /**
     * Both the address and the serial number must be present on the event, otherwise
     * requireNonNull throws and the flow fails.
     */
    private ConnectionInfo toPumpInfo(PumpConnectionEvent event) {
        return new ConnectionInfo(Objects.requireNonNull(event.pumpAddress), Objects.requireNonNull(event.pumpSn));
    }

    private void onConnectionEstablished(PumpConnectionEvent event) {
        if (event.type == PumpConnectionEvent.Type.PUMP_CONNECTED) {
            LOG.info("Connection established.");
            publishConnectionState(ConnectionState.CONNECTED);
        }
    }

    private AssociationEvent userCancelledEvent() {
        return new AssociationEvent(AssociationEvent.Type.ERROR, null, AssociationEvent.FailureReason.USER_CANCELLED);
    }

    /**
     * Runs through doFinally, so it fires on completion, error and cancellation alike and always
     * leaves the published connection state DISCONNECTED.
     */
    private void handleDisconnected() {
        LOG.info("<PUMP_DISCONNECTED>");
        LOG.info("Connection dropped.");
        statusListener.onFinished(false, null);
        statusListener.onStateChanged(false);
        publishConnectionState(ConnectionState.DISCONNECTED);
    }

    private void reportPairing(PumpConnectionEvent event) {
        if (event != null && event.type == PumpConnectionEvent.Type.PUMP_CONNECTED)
            statusListener.onStateChanged(true);
    }

    private void reportPairingError(Throwable t) {
        statusListener.onError(t);
    }

    private void reportReconnectionError(Throwable t) {
        statusListener.onFailure(t);
    }

    /**
     * Clearing first disposes any state machine and observers from an earlier connect(), so only
     * one set of subscriptions runs at a time.
     */
    private void initialize2() {
        LOG.debug("initialize()");
        disposables.clear();

        startStateMachine();
        observeBluetoothAvailability();
        observePermissions();
    }

    /**
     * Order matters here: bondOnConnect stores the pump info before keys are ensured and the event
     * is published, so a failure after PUMP_CONNECTED already counts as associated and is handled
     * as a connection error, not a pairing error. Only the PUMP_CONNECTED event passes the filter.
     * Errors are turned into recovery work and an empty result, so the flow never fails outward
     * except through the exit marker or errors that the handlers rethrow.
     */
    private Flowable<PumpConnectionEvent> pairWithPump(String pairingAddress) {
        return pumpConnector.connectToNewPump(pairingAddress)
                .doOnNext(PumpConnectionManagerImpl::logEventReceived)
                .doOnError(PumpConnectionManagerImpl::logConnectionWarning)
                .doOnCancel(PumpConnectionManagerImpl::logConnectFlowCancelled)
                .compose(wakeLockEventMapper())
                .concatMap(this::bondOnConnect)
                .concatMap(this::handleConnectionEvent)
                .concatMap(this::handleAdvertisingEvent)
                .concatMap(this::handleEventOutput)
                .compose(connectionEventMapper())
                .filter(PumpConnectionManagerImpl::isPumpConnected)
                .doOnNext(this::reportPairingSuccess)
                .onErrorResumeNext(this::handleConnectionFailure);
    }

    /**
     * Reconnects to an already stored pump with the stored passkey; every event passes through,
     * PUMP_CONNECTED reports the connected state to the listener, and an error goes through
     * handleConnectionError via retryConnection.
     */
    private Flowable<PumpConnectionEvent> pairUsing(String deviceId, String pumpAddress, Long deviceSake2Passkey) {
        return pumpConnector.connectToKnownPump(deviceId, pumpAddress, deviceSake2Passkey)
                .doOnNext(PumpConnectionManagerImpl::logConnectionEvent)
                .doOnError(PumpConnectionManagerImpl::logConnectionError)
                .doOnCancel(PumpConnectionManagerImpl::logConnectionCancelled)
                .compose(wakeLockEventMapper())
                .compose(connectionEventMapper())
                .doOnNext(this::reportPairing)
                .onErrorResumeNext(this::retryConnection);
    }

    private FlowableTransformer<PumpConnectionEvent, PumpConnectionEvent> wakeLockEventMapper() {
        return this::processTriggerFlow;
    }

    private FlowableTransformer<PumpConnectionEvent, PumpConnectionEvent> connectionEventMapper() {
        return this::observeConnectionEvents2;
    }

    /**
     * Saves the pump address and serial before passing PUMP_CONNECTED on; all other events pass
     * through unchanged.
     */
    private Flowable<PumpConnectionEvent> bondOnConnect(PumpConnectionEvent event) {
        if (event.type == PumpConnectionEvent.Type.PUMP_CONNECTED) {
            return persistentContext.saveAssociatedPumpInfo(toPumpInfo(event)).andThen(Flowable.just(event));
        } else {
            return Flowable.just(event);
        }
    }

    private void publishConnectionState(ConnectionState state) {
        connectionStateProcessor.onNext(state);
    }

    private void startPairingFlow(String pairingAddress) {
        LOG.info("<PAIRING_STARTED>");
        LOG.info("Started pairing as {}...", pairingAddress);
        statusListener.onConnecting();
    }

    /**
     * ADV_STARTED wipes the persisted context so that a new pairing starts empty. PASSKEY_ACCEPTED
     * stores the passkey that pairUsing later needs, and it unboxes event.passkey, so that event
     * must carry one.
     */
    private Flowable<PumpConnectionEvent> handleAdvertisingEvent(PumpConnectionEvent event) {
        Completable action;
        switch (event.type) {
            case ADV_STARTED:
                action = persistentContext.clear();
                break;
            case PASSKEY_ACCEPTED:
                action = persistentContext.saveSake2Passkey(event.passkey.longValue());
                break;
            default:
                action = Completable.complete();
                break;
        }
        return action.andThen(Flowable.just(event));
    }

    /**
     * On PUMP_CONNECTED the SAKE keys must be ensured before the event moves on; if that fails,
     * the pairing flow fails.
     */
    private Flowable<PumpConnectionEvent> handleConnectionEvent(PumpConnectionEvent event) {
        if (event.type == PumpConnectionEvent.Type.PUMP_CONNECTED) {
            return sakeManager.ensureKeys().andThen(Flowable.just(event));
        }
        return Flowable.just(event);
    }

    private Publisher<PumpConnectionEvent> handleEventOutput(PumpConnectionEvent event) {
        return associationCompletable(event).andThen(Flowable.just(event));
    }

    private void publishState(State state) {
        stateProcessor.onNext(state);
    }

    private void publishStateUpdate(State state) {
        stateProcessor.onNext(state);
    }

    private void publishAssociationEvent(AssociationEvent event) {
        associationEvents.onNext(event);
    }

    /**
     * Wraps a flow so that the wake lock is released on every exit path: on PUMP_CONNECTED by
     * updateWakeLock, on error by completeOnError, and on cancellation here.
     */
    private Publisher<PumpConnectionEvent> processTriggerFlow(Flowable<PumpConnectionEvent> connectionEvents) {
        return connectionEvents.concatMap(this::updateWakeLock)
                .onErrorResumeNext(this::completeOnError)
                .doOnCancel(connectionEventHandler::release);
    }

    private Publisher<PumpConnectionEvent> updateWakeLock(PumpConnectionEvent event) {
        Completable action;
        switch (event.type) {
            case DEVICE_JOINED:
                action = Completable.fromAction(connectionEventHandler::acquire);
                break;
            case PUMP_CONNECTED:
                action = Completable.fromAction(connectionEventHandler::release);
                break;
            default:
                action = Completable.complete();
                break;
        }
        return action.andThen(Flowable.just(event));
    }

    /**
     * Releases the lock first and then re-emits the same error, so downstream error handling still
     * sees it.
     */
    private Publisher<PumpConnectionEvent> completeOnError(Throwable error) {
        return Completable.fromAction(connectionEventHandler::release).andThen(Flowable.error(error));
    }

    /**
     * Reads the persisted communication status once and publishes the matching starting state
     * without the exit marker, so the state machine can begin.
     */
    private Completable observeStatus() {
        return persistentContext.getCommunicationStatus2().flatMapCompletable(this::handleCommunicationStatus);
    }

    /**
     * Each pass takes one state from the replaying processor and runs its handler until it errors.
     * Only ExitStateMarkerException is retried. Any other error reaches Exceptions::propagate and
     * ends the machine.
     */
    private void startStateMachine() {
        // Each state runs until it fails with the exit marker; the retry then picks up the latest state.
        disposables.add(observeStatus()
                .andThen(stateProcessor.observeOn(workerScheduler).onBackpressureLatest()
                        .firstElement()
                        .flatMapCompletable(this::enterStateHandler)
                        .retry(PumpConnectionManagerImpl::isExitMarker))
                .subscribe(PumpConnectionManagerImpl::ignoreCompletion, Exceptions::propagate));
    }

    /**
     * The six listed states are the only ones the machine can run; any other value throws, and
     * because that is not the exit marker the machine stops.
     */
    private CompletableSource enterStateHandler(State state) {
        LOG.debug("Entered {} state.", state);
        switch (state) {
            case STOPPED:
                return runStopped();
            case BLUETOOTH_OFF:
                return runBluetoothOff();
            case COMM_FAILURE:
                return runCommFailure();
            case UNPAIRED:
                return runUnpaired();
            case BLUETOOTH_PERMISSIONS_REQUIRED:
                return runPermissionsRequired();
            case CONNECTABLE:
                return runConnectable();
            default:
                throw new IllegalArgumentException("State " + state + " is not supported");
        }
    }

    /**
     * The current adapter state is emitted first, and duplicates are dropped, so only real toggles
     * post a trigger. switchMapCompletable cancels a still-pending post when the state flips
     * again.
     */
    private void observeBluetoothAvailability() {
        disposables.add(bluetoothAdapter.observe()
                .startWith(bluetoothAdapter.observeOnce().toFlowable())
                .distinctUntilChanged()
                .doOnNext(this::reportBluetoothState)
                .switchMapCompletable(this::handleBluetoothToggle2)
                .subscribe(PumpConnectionManagerImpl::ignoreBluetoothCompletion));
    }

    /**
     * Posts a permissions trigger only when the granted flag actually changes; a new change
     * cancels the previous pending post.
     */
    private void observePermissions() {
        disposables.add(bluetoothPermissions.observePermissions()
                .distinctUntilChanged()
                .switchMapCompletable(this::reportPermissionsChange)
                .subscribe());
    }

    /**
     * Target for an enabled adapter: CONNECTABLE with all permissions, otherwise
     * BLUETOOTH_PERMISSIONS_REQUIRED; a disabled adapter leads to BLUETOOTH_OFF. It exits the
     * current state through enterState.
     */
    private CompletableSource handlePermissionsChange(boolean isEnabled) {
        return enterState(isEnabled
                ? bluetoothPermissions.hasAllPermissions() ? State.CONNECTABLE : State.BLUETOOTH_PERMISSIONS_REQUIRED
                : State.BLUETOOTH_OFF);
    }

    private Completable emitSignalCompletable() {
        return Completable.fromAction(this::emitSignal);
    }

    private void emitSignal() {
        signalProcessor.onNext(true);
    }

    private void reportBluetoothState(boolean enabled) {
        statusListener.onPairingChanged(enabled);

        if (enabled)
            LOG.info("<BT_ON>");
        else
            LOG.info("<BT_OFF>");
    }

    /**
     * STARTED picks the state from the stored pump info and the Bluetooth and permission state;
     * STOPPED and FAILURE map directly. Everything here only publishes the state, because the
     * machine has not started running a handler yet.
     */
    private CompletableSource handleCommunicationStatus(CommunicationStatus status) {
        switch (status) {
            case STARTED:
                return isPumpAssociated().flatMapCompletable(this::handleCommunicationStarted);
            case STOPPED:
                return switchToState(State.STOPPED);
            case FAILURE:
                return switchToState(State.COMM_FAILURE);
            default:
                throw new IllegalArgumentException("State " + status + " is not supported");
        }
    }

    private CompletableSource handleCommunicationStarted(boolean pumpAssociated) {
        return pumpAssociated
                ? isBluetoothEnabled().flatMapCompletable(this::switchToBluetoothState)
                : switchToState(State.UNPAIRED);
    }

    /**
     * Same choice as handlePermissionsChange, but without the exit marker, for use before the
     * machine runs.
     */
    private CompletableSource switchToBluetoothState(boolean enabled) {
        return switchToState(enabled
                ? bluetoothPermissions.hasAllPermissions() ? State.CONNECTABLE : State.BLUETOOTH_PERMISSIONS_REQUIRED
                : State.BLUETOOTH_OFF);
    }

    /**
     * Each pass waits for one trigger and handles it, and repeat waits for the next; only a
     * handler that calls enterState leaves this loop, by error.
     */
    private Completable runUnpaired() {
        return observeTriggers2()
                .flatMapCompletable(this::handleStopTrigger2)
                .repeat();
    }

    /**
     * Re-saves STOPPED on entry, so the persisted status follows the state even when it was
     * reached through a trigger.
     */
    private Completable runStopped() {
        return persistentContext.saveCommunicationStatus(CommunicationStatus.STOPPED)
                .andThen(observeTriggers2()
                        .flatMapCompletable(this::handleStopTrigger)
                        .repeat());
    }

    private Completable runBluetoothOff() {
        return observeTriggers2()
                .flatMapCompletable(this::handleBluetoothTrigger)
                .repeat();
    }

    /**
     * Persists FAILURE on entry so that a restart resumes in COMM_FAILURE.
     */
    private Completable runCommFailure() {
        return persistentContext.saveCommunicationStatus(CommunicationStatus.FAILURE)
                .andThen(observeTriggers2()
                        .flatMapCompletable(this::handleResumeTrigger)
                        .repeat());
    }

    private Completable runPermissionsRequired() {
        return observeTriggers2()
                .flatMapCompletable(this::handlePermissionsTrigger)
                .repeat();
    }

    /**
     * Runs the connection flow and the trigger loop together; either one failing with the exit
     * marker disposes the other, so a STOP trigger cancels a flow that is in progress, and a
     * flow's recovery that enters a state ends trigger handling.
     */
    private Completable runConnectable() {
        return awaitInitialState()
                .mergeWith(observeTriggers2()
                        .flatMapCompletable(this::handleTrigger)
                        .repeat());
    }

    // Publishes the new state and leaves the current one by failing with the exit marker.
    private Completable enterState(State state) {
       // Anything chained after this with andThen never runs, so every caller places enterState
       // last.
       return Completable.fromAction(() -> publishState(state))
                .andThen(Completable.error(new ExitStateMarkerException()));
    }

    /**
     * Publishes only and completes normally; it is used before a handler runs, when no exit is
     * needed.
     */
    private Completable switchToState(State state) {
        return Completable.fromAction(() -> publishStateUpdate(state));
    }

    /**
     * Needs the device id first, because it is the pairing address for both new pairing and
     * reconnection.
     */
    private Completable awaitInitialState() {
        return deviceIdProvider.getDeviceId().flatMapCompletable(this::logReconnecting);
    }

    //-------------------------------------------------------
    //   pairing/connecting procedure
    //-------------------------------------------------------

    private Completable associationCompletable(PumpConnectionEvent event) {
        return emitAssociationEvent(toAssociationEvent(event));
    }

    /**
     * Events are published when the returned Completable is subscribed, not when it is created.
     */
    private Completable emitAssociationEvent(AssociationEvent event) {
        if (event.type == AssociationEvent.Type.ERROR)
            LOG.info("<PAIRING_FAILED>");

        return Completable.fromAction(() -> publishAssociationEvent(event));
    }

    /**
     * Fails the trigger with an IllegalStateException that names the state it arrived in, and
     * leaves the state unchanged; handleBluetoothToggle2 and reportPermissionsChange match that
     * exception type to end their posts quietly.
     */
    private Completable rejectTrigger(Trigger trigger, State expectedState) {
        return triggerHandler.fail(trigger, new IllegalStateException("Unexpected trigger " + trigger + " in state " + expectedState))
                .andThen(Completable.fromAction(() -> logUnexpectedTrigger(trigger, expectedState)));
    }

    /**
     * Emits SAKE_PREPARING, downloads the keys, then emits SAKE_READY. Any failure becomes an
     * ERROR event followed by a move to UNPAIRED.
     */
    private Completable prepareSake() {
        return emitAssociationEvent(new AssociationEvent(AssociationEvent.Type.SAKE_PREPARING, null, null))
                .andThen(sakeManager.download())
                .doOnComplete(PumpConnectionManagerImpl::logSakeKeysReceived)
                .andThen(emitAssociationEvent(new AssociationEvent(AssociationEvent.Type.SAKE_READY, null, null)))
                .onErrorResumeNext(this::handleSakeRetrieveError);
    }

    private CompletableSource handleSakeRetrieveError(Throwable error) {
        LOG.error("Cannot retrieve the SAKE keys:", error);
       return emitAssociationEvent(new AssociationEvent(AssociationEvent.Type.ERROR, null,
               isInsecureConnection(error)
                ? AssociationEvent.FailureReason.SAKE_RETRIEVING_SSL_PINNING_ERROR
                : AssociationEvent.FailureReason.SAKE_RETRIEVING_ERROR))
                .andThen(enterState(State.UNPAIRED));
    }

    /**
     * Clears the persisted bundle and context and deletes the SAKE keys before acknowledging, so
     * the poster's wait ends only after the data is gone; it then moves to UNPAIRED.
     */
    private Completable disassociate(Trigger trigger) {
        return Completable.fromAction(PumpConnectionManagerImpl::logForgettingPump)
                .andThen(resetPersistedState())
                .andThen(sakeManager.deleteKeys().doOnComplete(PumpConnectionManagerImpl::logSakeKeysRemoved))
                .andThen(triggerHandler.acknowledge(trigger))
                .andThen(enterState(State.UNPAIRED));
    }

    /**
     * PumpNotConnectedException maps to PUMP_NOT_CONNECTED; every other PumpConnectionError maps
     * to GENERIC_ERROR.
     */
    private Completable pairingFailure(PumpConnectionError error) {
        return emitAssociationEvent(new AssociationEvent(AssociationEvent.Type.ERROR, null,
                error instanceof PumpNotConnectedException
                        ? AssociationEvent.FailureReason.PUMP_NOT_CONNECTED
                        : AssociationEvent.FailureReason.GENERIC_ERROR));
    }

    private CompletableSource reconnectAs(String pairingAddress, ConnectionInfo connectionInfo) {
        return persistentContext.getSake2Passkey2()
                .flatMapCompletable(passkey -> reconnectUsing(pairingAddress, connectionInfo, passkey));
    }

    /**
     * An absent stored passkey reaches the engine as null; the flow runs until the stop signal
     * fires and its events are discarded, since progress is reported by side effects.
     */
    private CompletableSource reconnectUsing(String pairingAddress, ConnectionInfo connectionInfo, Optional<?> passkey) {
        return pairUsing(pairingAddress, connectionInfo.getAddress(), (Long) passkey.orElse(null))
                .takeUntil(signalProcessor)
                .ignoreElements();
    }

    /**
     * With no stored pump, the completion callback starts the listener's pairing report, and the
     * fallback downloads keys and pairs until the stop signal; that branch ends empty, so nothing
     * reaches flatMapCompletable. With stored pump info, the reconnection is logged and
     * reconnectAs runs with the stored passkey.
     */
    private CompletableSource logReconnecting(String pairingAddress) {
        return persistentContext.observeAssociatedPumpInfo()
                .doOnComplete(() -> startPairingFlow(pairingAddress))
                .doOnSuccess(connectionInfo -> logReconnectionStarted(pairingAddress, connectionInfo))
                .switchIfEmpty(prepareSake()
                        .andThen(pairWithPump(pairingAddress))
                        .takeUntil(signalProcessor)
                        .ignoreElements()
                        .toMaybe())
                .flatMapCompletable(connectionInfo -> reconnectAs(pairingAddress, connectionInfo));
    }

    /**
     * Swallows the flow's error into recovery, which usually ends in enterState, then completes
     * with no events.
     */
    private Publisher<PumpConnectionEvent> retryConnection(Throwable error) {
        return handleConnectionError(error)
                .andThen(Flowable.empty());
    }

    /**
     * Whether the pump is stored decides the route: after PUMP_CONNECTED was bonded it is a
     * connection error; before that it is a pairing error.
     */
    private Publisher<PumpConnectionEvent> handleConnectionFailure(Throwable error) {
        return isPumpAssociated()
                .flatMapCompletable(pumpAssociated -> handleFlowError(error, pumpAssociated))
                .andThen(Flowable.empty());
    }

    private CompletableSource handleFlowError(Throwable error, boolean pumpAssociated) {
        return pumpAssociated ? handleConnectionError(error) : handlePairingError(error);
    }

    /**
     * For a PumpConnectionError: reports to the listener, disconnects, emits the ERROR event and
     * returns to UNPAIRED. Any other error is passed on and fails the CONNECTABLE handler.
     */
    private Completable handlePairingError(Throwable error) {
        if (error instanceof PumpConnectionError) {
            LOG.info("Failed to pair the pump: {}.", error.getMessage());
            return reportPairingFailure(error)
                    .andThen(pumpConnector.disconnect())
                    .andThen(pairingFailure((PumpConnectionError) error))
                    .andThen(enterState(State.UNPAIRED));
        }
        return Completable.error(error);
    }

    /**
     * A throwing listener is logged and ignored, so the disconnect and state change still happen.
     */
    private Completable reportPairingFailure(Throwable error) {
        return Completable.fromAction(() -> reportPairingError(error))
                .doOnError(PumpConnectionManagerImpl::logPairingFailureReportFailed)
                .onErrorComplete();
    }

    /**
     * PumpUnpairedException drops the stored pairing and goes to UNPAIRED. Any other
     * PumpConnectionError disconnects and re-enters CONNECTABLE, which starts a new reconnection
     * through runConnectable. Errors of other types are passed on unchanged.
     */
    private Completable handleConnectionError(Throwable error) {
        if (error instanceof PumpConnectionError) {
            Completable recoveryAction;
            State state;
            if (error instanceof PumpUnpairedException) {
                recoveryAction = Completable.fromAction(PumpConnectionManagerImpl::logLostPairing)
                        .andThen(pumpConnector.disconnect())
                        .andThen(resetPersistedState());
                state = State.UNPAIRED;
            } else {
                if (error instanceof PumpDisconnectedException) {
                    PumpDisconnectedException disconnectedException = (PumpDisconnectedException) error;
                    recoveryAction = Completable.fromAction(() -> logDisconnected(disconnectedException))
                            .andThen(pumpConnector.disconnect());
                } else {
                    recoveryAction = Completable.fromAction(() -> logRecoverableError(error))
                            .andThen(pumpConnector.disconnect());
                }
                state = State.CONNECTABLE;
            }
            recoveryAction = recoveryAction.andThen(enterState(state));
            // The listener is told about the failure before the disconnect and the state change
            // run.
            return disconnectOnError(error).andThen(recoveryAction);
        } else {
            return Completable.error(error);
        }
    }

    /**
     * Uses the latest published connection state; the default only matters if the stream ends
     * without a value.
     */
    private Completable disconnectOnError(Throwable error) {
        return observeConnectionState()
                .first(ConnectionState.DISCONNECTED)
                .flatMapCompletable((state) -> handleDisconnectError(error, state));
    }

    /**
     * Reports only while the state is DISCONNECTED; a throwing listener is logged and ignored.
     */
    private CompletableSource handleDisconnectError(Throwable error, ConnectionState state) {
        if (state == ConnectionState.DISCONNECTED) {
            return Completable.fromAction(() -> reportReconnectionError(error))
                    .doOnError(PumpConnectionManagerImpl::reportPersistError)
                    .onErrorComplete();
        }
        return Completable.complete();
    }

    //-------------------------------------------------------
    //   trigger processing
    //-------------------------------------------------------

    private Maybe<Trigger> observeTriggers2() {
        // Yields at most one trigger per subscription, so the repeat in each run method is what
        // keeps the state listening.
        return triggerHandler.observeTriggers()
                .observeOn(workerScheduler)
                .doOnSubscribe(PumpConnectionManagerImpl::logWaitingTriggers)
                .doOnSuccess(PumpConnectionManagerImpl::logReceivedTrigger)
                .doOnComplete(PumpConnectionManagerImpl::logNoTriggers)
                .doOnDispose(PumpConnectionManagerImpl::logTriggersDisposed)
                .doOnError(PumpConnectionManagerImpl::logWaitingError);
    }

    /**
     * Stop, fail and recover all cancel the flow and disconnect before acknowledging, so the
     * poster's completion means the link is down. Cancel is accepted only while no pump is stored.
     * Bluetooth and permission loss also stop the flow and pick the next state from whether a pump
     * is stored. BLUETOOTH_ON needs no action here.
     */
    private CompletableSource handleTrigger(Trigger trigger) {
        switch (trigger.getAction()) {
            case STOP_COMMUNICATION:
                return disconnectPump()
                        .andThen(triggerHandler.acknowledge(trigger))
                        .andThen(enterState(State.STOPPED));
            case FAIL_COMMUNICATION:
                return disconnectPump()
                        .andThen(triggerHandler.acknowledge(trigger))
                        .andThen(enterState(State.COMM_FAILURE));
            case RECOVER_COMMUNICATION:
                return disconnectPump()
                        .andThen(triggerHandler.acknowledge(trigger))
                        .andThen(enterState(State.CONNECTABLE));
            case CANCEL_ASSOCIATION:
                return isPumpAssociated()
                        .flatMapCompletable(pumpAssociated -> handleCancelAssociation(trigger, pumpAssociated));
            case DISCARD_ASSOCIATION:
                return disconnectPump()
                        .andThen(disassociate(trigger));
            case BLUETOOTH_ON:
                return triggerHandler.acknowledge(trigger);
            case BLUETOOTH_OFF:
                return triggerHandler.acknowledge(trigger)
                        .andThen(emitSignalCompletable())
                        .andThen(pumpConnector.disconnect())
                        .andThen(isPumpAssociated().flatMapCompletable(this::handleBluetoothState));
            case BLUETOOTH_PERMISSIONS_REQUIRED:
                return trigger.complete()
                        .andThen(emitSignalCompletable())
                        .andThen(pumpConnector.disconnect())
                        .andThen(isPumpAssociated().flatMapCompletable(this::handleBluetoothPermission));
            default:
                return rejectTrigger(trigger, State.CONNECTABLE);
        }
    }

    /**
     * DISCARD_ASSOCIATION in UNPAIRED only deletes the keys and stays put; START_ASSOCIATION is
     * the only way from UNPAIRED into a pairing flow.
     */
    private CompletableSource handleStopTrigger2(Trigger trigger) {
        switch (trigger.getAction()) {
            case STOP_COMMUNICATION:
                return triggerHandler.acknowledge(trigger)
                        .andThen(enterState(State.STOPPED));
            case DISCARD_ASSOCIATION:
                return sakeManager.deleteKeys()
                        .doOnComplete(PumpConnectionManagerImpl::logSakeKeysCleared)
                        .andThen(triggerHandler.acknowledge(trigger));
            case START_ASSOCIATION:
                return triggerHandler.acknowledge(trigger)
                        .andThen(enterState(State.CONNECTABLE));
            default:
                return rejectTrigger(trigger, State.UNPAIRED);
        }
    }

    /**
     * RESUME persists STARTED before choosing the next state, so the status is saved even if that
     * choice fails. DISCARD forgets a stored pump but stays in STOPPED. Bluetooth toggles are
     * acknowledged so that their posts complete.
     */
    private CompletableSource handleStopTrigger(Trigger trigger) {
        switch (trigger.getAction()) {
            case RESUME_COMMUNICATION:
                return triggerHandler.acknowledge(trigger)
                        .andThen(persistentContext.saveCommunicationStatus(CommunicationStatus.STARTED))
                        .andThen(isPumpAssociated()
                                .flatMapCompletable(this::handleConnectionRequest));
            case DISCARD_ASSOCIATION:
                return isPumpAssociated()
                        .flatMapCompletable(this::handleForgetPump)
                        .andThen(triggerHandler.acknowledge(trigger));
            case BLUETOOTH_ON:
            case BLUETOOTH_OFF:
                return triggerHandler.acknowledge(trigger);
            default:
                return rejectTrigger(trigger, State.STOPPED);
        }
    }

    /**
     * RESUME stores STARTED and picks CONNECTABLE, BLUETOOTH_PERMISSIONS_REQUIRED or BLUETOOTH_OFF
     * from the current adapter and permission state.
     */
    private CompletableSource handleResumeTrigger(Trigger trigger) {
        switch (trigger.getAction()) {
            case RESUME_COMMUNICATION:
                return triggerHandler.acknowledge(trigger)
                        .andThen(persistentContext.saveCommunicationStatus(CommunicationStatus.STARTED))
                        .andThen(isBluetoothEnabled()
                                .flatMapCompletable(this::handleBluetoothToggle));
            case DISCARD_ASSOCIATION:
                return disassociate(trigger);
            default:
                return rejectTrigger(trigger, State.STOPPED);
        }
    }

    /**
     * BLUETOOTH_ON re-checks permissions before choosing CONNECTABLE; a permission-loss trigger is
     * acknowledged without a state change, because the adapter is still off.
     */
    private CompletableSource handleBluetoothTrigger(Trigger trigger) {
        switch (trigger.getAction()) {
            case BLUETOOTH_ON:
                return triggerHandler.acknowledge(trigger)
                        .andThen(handleBluetoothToggle(true));
            case BLUETOOTH_PERMISSIONS_REQUIRED:
                return triggerHandler.acknowledge(trigger);
            case STOP_COMMUNICATION:
                return triggerHandler.acknowledge(trigger)
                        .andThen(enterState(State.STOPPED));
            case DISCARD_ASSOCIATION:
                return disassociate(trigger);
            default:
                return rejectTrigger(trigger, State.BLUETOOTH_OFF);
        }
    }

    /**
     * Both BLUETOOTH_PERMISSIONS_GRANTED and STOP complete the trigger through trigger.complete
     * rather than the queue; BLUETOOTH_OFF acknowledges it through the queue.
     */
    private CompletableSource handlePermissionsTrigger(Trigger trigger) {
        switch (trigger.getAction()) {
            case BLUETOOTH_PERMISSIONS_GRANTED:
                return trigger.complete()
                        .andThen(enterState(State.CONNECTABLE));
            case BLUETOOTH_OFF:
                return triggerHandler.acknowledge(trigger)
                        .andThen(enterState(State.BLUETOOTH_OFF));
            case STOP_COMMUNICATION:
                return trigger.complete()
                        .andThen(enterState(State.STOPPED));
            case DISCARD_ASSOCIATION:
                return disassociate(trigger);
            default:
                return rejectTrigger(trigger, State.BLUETOOTH_PERMISSIONS_REQUIRED);
        }
    }

    /**
     * Logs and clears the persisted data only when a pump is stored; otherwise it does nothing.
     */
    private CompletableSource handleForgetPump(boolean pumpAssociated) {
        return pumpAssociated
                ? Completable.fromAction(PumpConnectionManagerImpl::logForgetPairedPump)
                .andThen(resetPersistedState())
                : Completable.complete();
    }

    /**
     * Without a stored pump there is nothing to reconnect to, so the machine goes to UNPAIRED.
     */
    private CompletableSource handleConnectionRequest(boolean pumpAssociated) {
        return pumpAssociated
                ? isBluetoothEnabled().flatMapCompletable(this::handlePermissionsChange)
                : enterState(State.UNPAIRED);
    }

    /**
     * Posts the toggle as a trigger; a rejection by a state that does not accept it ends quietly
     * instead of breaking the Bluetooth observer.
     */
    private CompletableSource handleBluetoothToggle2(boolean enabled) {
        return postAction(enabled ? Trigger.Action.BLUETOOTH_ON : Trigger.Action.BLUETOOTH_OFF)
                .onErrorComplete(PumpConnectionManagerImpl::isIllegalStateError);
    }

    private CompletableSource handleBluetoothToggle(boolean enabled) {
        return enterState(enabled
                ? bluetoothPermissions.hasAllPermissions() ? State.CONNECTABLE : State.BLUETOOTH_PERMISSIONS_REQUIRED
                : State.BLUETOOTH_OFF);
    }

    /**
     * During pairing, with no pump stored, losing permissions counts as a user cancellation and
     * the machine returns to UNPAIRED; with a stored pump it waits in
     * BLUETOOTH_PERMISSIONS_REQUIRED.
     */
    private CompletableSource handleBluetoothPermission(boolean pumpAssociated) {
        return pumpAssociated
                ? enterState(State.BLUETOOTH_PERMISSIONS_REQUIRED)
                : emitAssociationEvent(userCancelledEvent())
                .andThen(enterState(State.UNPAIRED));
    }

    private CompletableSource handleBluetoothState(boolean pumpAssociated) {
        return pumpAssociated
                ? enterState(State.BLUETOOTH_OFF)
                : emitAssociationEvent(userCancelledEvent())
                .andThen(enterState(State.UNPAIRED));
    }

    /**
     * A stored pump means no pairing is in progress, so the trigger is rejected. Otherwise the
     * flow is stopped and the link dropped, USER_CANCELLED is emitted, and the trigger is
     * acknowledged before moving to UNPAIRED.
     */
    private CompletableSource handleCancelAssociation(Trigger trigger, boolean pumpAssociated) {
        return pumpAssociated
                ? rejectTrigger(trigger, State.CONNECTABLE)
                : emitSignalCompletable()
                .andThen(pumpConnector.disconnect())
                .andThen(emitAssociationEvent(userCancelledEvent()))
                .andThen(triggerHandler.acknowledge(trigger))
                .andThen(enterState(State.UNPAIRED));
    }

    /**
     * The signal comes first, so takeUntil ends the running flow before the engine cancels and
     * disconnects.
     */
    private Completable disconnectPump() {
        return emitSignalCompletable()
                .andThen(pumpConnector.cancelConnection())
                .andThen(pumpConnector.disconnect());
    }

    /**
     * Same as handleBluetoothToggle2, for permission changes; rejected posts end quietly.
     */
    private CompletableSource reportPermissionsChange(boolean granted) {
        return postAction(granted ? Trigger.Action.BLUETOOTH_PERMISSIONS_GRANTED : Trigger.Action.BLUETOOTH_PERMISSIONS_REQUIRED)
                .onErrorComplete(PumpConnectionManagerImpl::isIllegalState);
    }

    private void reportPairingSuccess(PumpConnectionEvent event) {
        LOG.info("<PAIRING_SUCCEEDED>");

        statusListener.onDeviceInfoReceived(event.deviceInfo);
        statusListener.onStateChanged(true);
    }

    private Completable postAction(Trigger.Action action) {
        return postActionWithPayload(action, null);
    }

    /**
     * The trigger is built when the Completable is subscribed, so each subscription posts a new
     * trigger.
     */
    private Completable postActionWithPayload(Trigger.Action action, Object payload) {
        return Single.fromCallable(() -> createTrigger(action, payload))
                .doOnSuccess(PumpConnectionManagerImpl::logPostingTrigger)
                .flatMapCompletable(this::processTrigger)
                ;
    }

    /**
     * Completes only after a state handler has finished with the trigger, not when it is queued;
     * the result, including a rejection error, arrives on resultScheduler.
     */
    private CompletableSource processTrigger(Trigger trigger) {
        return triggerHandler.enqueue(trigger)
                .doOnComplete(() -> logTriggerPosted(trigger))
                .doOnDispose(() -> logTriggerCancelled(trigger))
                .doOnError(PumpConnectionManagerImpl::logPostError)
                .andThen(trigger.awaitCompletion()
                        .doOnSubscribe(PumpConnectionManagerImpl::logDummy)
                        .observeOn(resultScheduler)
                        .doOnComplete(() -> logTriggerProcessed(trigger))
                        .doOnError(error -> logTriggerError(trigger, error))
                );
    }

    /**
     * The replaying processor emits the current state first, so if that state is already listed
     * this completes at once; otherwise it completes on the first listed state that follows.
     */
    private Completable waitForStates(State... states) {
        List<State> stateList = Arrays.asList(states);
        return stateProcessor
                .observeOn(resultScheduler)
                .takeUntil((State state) -> containsState(stateList, state))
                .ignoreElements();

    }

    /**
     * Any stored pump info counts as associated; no stored info yields false.
     */
    private Single<Boolean> isPumpAssociated() {
        return persistentContext.observeAssociatedPumpInfo()
                .map(PumpConnectionManagerImpl::isPairingValid)
                .toSingle(false);
    }

    private Single<Boolean> isBluetoothEnabled() {
        return bluetoothAdapter.observeOnce();
    }

    /**
     * Publishes CONNECTED on PUMP_CONNECTED, and runs handleDisconnected however the flow ends.
     */
    private Publisher<PumpConnectionEvent> observeConnectionEvents2(Flowable<PumpConnectionEvent> connectionEvents) {
        return connectionEvents.doOnNext(this::onConnectionEstablished)
                .doFinally(this::handleDisconnected)
                ;
    }

    /**
     * Goes straight to the engine, bypassing the trigger queue and the state machine.
     */
    @Override
    public Completable pair(String address, byte[] deviceId) {
        return pumpConnector.pairPump(address, deviceId);
    }

    @Override
    public Flowable<Optional<ConnectionInfo>> observeConnectionInfo() {
        // Emits empty when no pump is stored; distinctUntilChanged suppresses bundle updates that
        // leave the pump info unchanged.
        return persistentContext.observeBundle()
                .observeOn(resultScheduler)
                .map(bundle -> extractPumpInfo(bundle))
                .distinctUntilChanged();
    }

    @Override
    public Completable connect() {
        // STARTED is saved before initialize2 runs, so the new state machine starts from STARTED;
        // calling it again restarts all subscriptions.
        return persistentContext.saveCommunicationStatus(CommunicationStatus.STARTED)
                .andThen(Completable.fromAction(this::initialize2))
                ;
    }

    @Override
    public Completable startCommunication() {
        // Completes once the current state has handled RESUME_COMMUNICATION; states that reject it
        // fail this Completable.
        return postAction(Trigger.Action.RESUME_COMMUNICATION);
    }


    @Override
    public Completable stopCommunication() {
        // Waits for the STOP trigger to be handled, then for STOPPED to be published, because the
        // state changes only after the trigger is acknowledged.
        return postAction(Trigger.Action.STOP_COMMUNICATION)
                .andThen(waitForStates(State.STOPPED));
    }

    @Override
    public Flowable<AssociationEvent> observeAssociation() {
        // mergeWith subscribes to the event stream before the START trigger is posted, so the
        // first events are not missed. The stream ends at the first terminal event. Outside
        // UNPAIRED the trigger is rejected by rejectTrigger, and the flowable ends with that
        // error.
        return associationEvents
                .mergeWith(postAction(Trigger.Action.START_ASSOCIATION))
                .observeOn(resultScheduler)
                .takeUntil(PumpConnectionManagerImpl::isTerminalEvent)
                .doOnNext(PumpConnectionManagerImpl::logEmittedEvent);
    }

    @Override
    public Completable cancelAssociation() {
        return postAction(Trigger.Action.CANCEL_ASSOCIATION);
    }

    @Override
    public Completable startAssociation() {
        // In UNPAIRED or STOPPED the discard keeps the state, and the replayed state completes the
        // wait at once; from the other states disassociate leads to UNPAIRED.
        return postAction(Trigger.Action.DISCARD_ASSOCIATION)
                .andThen(Completable.fromAction(statusListener::onStarted))
                .andThen(waitForStates(State.UNPAIRED, State.STOPPED));
    }

    @Override
    public Completable disconnect() {
        // In CONNECTABLE this drops the link and re-enters CONNECTABLE, which starts a new
        // reconnection; other states reject the trigger.
        return postAction(Trigger.Action.RECOVER_COMMUNICATION);
    }

    @Override
    public Flowable<ConnectionState> observeConnectionState() {
        // Repeated states are filtered, so observers see only changes, starting with the current
        // value.
        return connectionStateProcessor.distinctUntilChanged()
                .observeOn(resultScheduler);
    }

    @Override
    public Flowable<CommunicationStatus> observeCommunicationStatus() {
        // Reflects the persisted status, which the STOPPED and COMM_FAILURE handlers and the
        // RESUME paths keep in step with the state.
        return persistentContext.observeBundle()
                .observeOn(resultScheduler)
                .map(PersistentContext.Bundle::getCommunicationStatus)
                .distinctUntilChanged();
    }

}
