/*
 * Builds reactive chains that link this device to an insulin pump over Bluetooth LE: start a GATT
 * server, advertise, wait for the pump to connect to that server, connect back as a GATT client,
 * run the SAKE handshake, then run post-connection routines. connectToNewPump advertises in
 * pairing mode, waits for bonding, reads device info and may ask for a passkey and public key;
 * connectToKnownPump advertises in connection mode for one peer address and uses an optional
 * passkey given up front, while watching that the bond is not lost. Passkeys reach a waiting flow
 * only through pairPump, which pushes them into a shared BehaviorProcessor that the flows read and
 * clear. Progress is reported as PumpConnectionEvent items and ConnectionListener callbacks, and
 * many BLE, GATT and SAKE errors are rewrapped as PumpConnectionError or more specific pump
 * exceptions.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gap.AdvData;
import com.pririrex.minimed.connect.ble.api.gap.AdvDataType;
import com.pririrex.minimed.connect.ble.api.gap.AdvManufacturerData;
import com.pririrex.minimed.connect.ble.api.gap.AdvMode;
import com.pririrex.minimed.connect.ble.api.gap.AdvPower;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheralError;
import com.pririrex.minimed.connect.ble.api.gap.BondStateChange;
import com.pririrex.minimed.connect.ble.api.gap.DeviceBondState;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientDisconnectionError;
import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientError;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerError;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerConnectionEvent;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerState;
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.DeviceInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.PublicKeyExchange;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.NetworkOperationalStateManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionApi;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionHandle;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.exception.PumpConnectionError;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception.PumpDisconnectedException;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception.PumpNotConnectedException;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception.PumpUnpairedException;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.model.AuthenticationParameters;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.model.DisconnectReason;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.model.PumpConnectionEvent;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.ConnectionStarter;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpCompatibilityChecker;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.AuthenticationStatus;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandshakeApi;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandshakeErrorException;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandshakePasskeyInvalidException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import org.slf4j.Logger;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class PumpConnectionApiImpl implements PumpConnectionApi {
    private static final Logger LOG = LoggerFactory.getLogger("PumpConnectionApiImpl");

    private final GattServerRxApi gattServer;
    private final BleGapPeripheral advertiser;
    private final BleDeviceManager bleDeviceManager;
    private final GattClientProvider gattClientProvider;
    private final SakeHandshakeApi sakeHandshakeApi;
    private final DeviceInfoSource deviceInfoSource;
    private final PumpCompatibilityChecker pumpCompatibilityChecker;
    private final PumpConnectionHandle pumpConnectionHandle;
    private final NetworkOperationalStateManager nosManager;
    private final PublicKeyExchange publicKeyExchange;
    private final ConnectionStarter connectionStarter;

    /**
     * Holds the latest authentication parameters from pairPump, or EMPTY after a clear. As a
     * BehaviorProcessor it replays its latest value to each new subscriber, so a passkey entered
     * just before awaitSakeParameters subscribes is still seen, while clearPasskeyFlow overwrites
     * it so an old passkey is not reused after a rejection.
     */
    private final BehaviorProcessor<AuthenticationParameters> stateSubject =
        BehaviorProcessor.create();

    /**
     * Clock for the join, bonding and readiness timeouts, thread for cancelConnection's
     * subscription, and target of observeOn for post-connection and device-info results.
     */
    private final Scheduler scheduler;
    private final ConnectionListener connectionListener;

    /**
     * Assigns collaborators only; no server, advertising or handshake work starts until a returned
     * flow is subscribed.
     */
    public PumpConnectionApiImpl(
            GattServerRxApi gattServer,
            BleGapPeripheral advertiser,
            BleDeviceManager bleDeviceManager,
            SakeHandshakeApi sakeHandshakeApi,
            GattClientProvider gattClientProvider,
            DeviceInfoSource deviceInfoSource,
            PumpCompatibilityChecker pumpCompatibilityChecker,
            PumpConnectionHandle pumpConnectionHandle,
            NetworkOperationalStateManager nosManager,
            Set<BleGattServerService> services,
            PublicKeyExchange publicKeyExchange,
            ConnectionStarter connectionStarter,
            Scheduler scheduler,
            ConnectionListener connectionListener) {
        this.gattServer = gattServer;
        this.advertiser = advertiser;
        this.bleDeviceManager = bleDeviceManager;
        this.sakeHandshakeApi = sakeHandshakeApi;
        this.gattClientProvider = gattClientProvider;
        this.deviceInfoSource = deviceInfoSource;
        this.pumpCompatibilityChecker = pumpCompatibilityChecker;
        this.pumpConnectionHandle = pumpConnectionHandle;
        this.nosManager = nosManager;
        this.publicKeyExchange = publicKeyExchange;
        this.connectionStarter = connectionStarter;
        this.scheduler = scheduler;
        this.connectionListener = connectionListener;
    }

    @Override
    public Flowable<PumpConnectionEvent> connectToNewPump(String advertisingName) {
        // Order matters: the GATT server must be up before advertising starts, and ADV_STARTED is
        // emitted only after advertising succeeds. awaitConnection is subscribed only after that
        // event, through concatWith; if it times out or fails, advertising is stopped before the
        // error passes on. The address of the first supported device to connect drives
        // prepareKnownSakeFlow. startAdvertisingFlow builds its advertising data when this method
        // is called, so a null name throws here rather than on subscription.
        return startServerFlow()
            .andThen(startAdvertisingFlow(true, advertisingName)
                .andThen(Flowable.just(advStartedEvent())))
            .concatWith(awaitConnection()

                .onErrorResumeNext(this::stopAdvertisingOnNewPumpError)

                .flatMapPublisher(this::prepareKnownSakeFlow))

            .doOnSubscribe(subscription -> logConnectToNewPumpStarted(subscription))
            .doOnComplete(PumpConnectionApiImpl::logConnectToNewPumpCompleted)
            .doOnError(PumpConnectionApiImpl::logConnectToNewPumpError);
    }

    @Override
    public Flowable<PumpConnectionEvent> connectToKnownPump(
        String advertisingName, String deviceId, Long passkey) {

        // The SAKE server is prepared, and elevated when a passkey is given, before anything else
        // subscribes. Only then do the bond watch and the server/advertising chain run side by
        // side through mergeWith. The bond watch emits no items; it fails the whole flow with
        // PumpUnpairedException, cancelling the other branch, when the device is or becomes not
        // bonded. For example, a device whose current state is NOT_BONDED fails right after
        // preparation. Only a join whose address equals deviceId is accepted.
        return prepareAndElevate(deviceId, passkey)
            .andThen(observeBondForDevice(deviceId))
            .mergeWith(startServerFlow()
                .andThen(startAdvertisingFlow(false, advertisingName)
                    .andThen(Flowable.just(advStartedEvent()))

                    .concatWith(awaitDeviceJoin(deviceId)

                        .onErrorResumeNext(this::stopAdvertisingOnError)

                        .flatMapPublisher(this::prepareAndPairFlow))))

            .doOnSubscribe(subscription -> logConnectToPumpStarted(subscription))
            .doOnComplete(PumpConnectionApiImpl::logConnectToPumpCompleted)
            .doOnError(PumpConnectionApiImpl::logConnectToPumpError);
    }

    @Override
    public Completable pairPump(String passkey, byte[] publicKey) {
        // Validation runs on subscription, not on call. A passkey that is not exactly six digits
        // makes the Completable fail with IllegalArgumentException, and nothing reaches the
        // waiting flow. Accepted parameters are consumed only by a flow waiting in
        // awaitSakeParameters now or later, and a later clear discards them.
        return Completable.fromAction(() -> submitPasskey(passkey, publicKey));
    }

    /**
     * The termination request is subscribed on the scheduler. Any error from it, of any type, is
     * logged and replaced by disconnectFallback, whose own result decides the outcome; the
     * original error is not passed on.
     */
    @Override
    public Completable cancelConnection() {
        // Falls back to a regular disconnect when the assisted one fails.
        return terminateNos()
            .subscribeOn(scheduler)
            .doOnSubscribe(PumpConnectionApiImpl::logTryingAssistedDisconnect)
            .doOnComplete(PumpConnectionApiImpl::logAssistedDisconnectSucceeded)
            .doOnError(PumpConnectionApiImpl::logAssistedDisconnectFailed)
            .onErrorResumeNext(this::disconnectFallback);
    }

    @Override
    public Completable disconnect() {
        // Steps run strictly in order: wait for the GATT client to report disconnection, stop
        // advertising, then stop the server. A failure in an earlier step skips the later ones. A
        // BleGapPeripheralError while stopping advertising is swallowed, while errors from
        // stopping the server are logged and still propagated.
        return observeGattDisconnectFlow()
            .andThen(stopAdvertisingFlow())
            .andThen(stopServerFlow())
            .doOnComplete(PumpConnectionApiImpl::logConnectionClosed)
            .doOnError(PumpConnectionApiImpl::logCloseConnectionError);
    }


    /**
     * Called with the joining address from connectToNewPump. onPumpConnected runs when this method
     * is called, so the listener's onFinished(true, ...) fires as soon as the address arrives.
     * Advertising is stopped while bond events are watched in parallel; each BONDED event that
     * waitForPairing passes on starts a GATT client connection and the device-info and handshake
     * chain, and concatMap runs these one after another.
     */
    private Publisher<PumpConnectionEvent> prepareKnownSakeFlow(String deviceId) {
        return Flowable.just(onPumpConnected(deviceId))
            .concatWith(waitForPairing(deviceId)
                .mergeWith(stopAdvertisingFlow())
                .concatMap((Function<Object, Publisher<PumpConnectionEvent>>) ignored -> handleKnownPumpPairing(deviceId, ignored)));

    }

    /**
     * Unlike the new-pump path, advertising is stopped before the GATT client connection rather
     * than alongside it, and no bond wait happens here because connectToKnownPump watches bonding
     * separately. Each emission of the client connection runs the known-pump handshake chain.
     */
    private Publisher<PumpConnectionEvent> prepareAndPairFlow(String deviceId) {
        return Flowable.just(onPumpConnected(deviceId))
            .concatWith(stopAdvertisingFlow())
            .concatWith(connectGattClient(deviceId)
                .concatMap(ignored -> connectKnownPumpFlow(deviceId, ignored)));
    }

    /**
     * Emits WAITING_FOR_PASSKEY, waits for the next non-empty parameters, then authenticates.
     * retry resubscribes the whole chain only on InvalidSake2PasskeyException, with no limit on
     * attempts. handleSakeError has already cleared the parameters by then, so each retry emits
     * WAITING_FOR_PASSKEY again and waits for a fresh pairPump call. Any other error ends the
     * flow.
     */
    private Flowable<PumpConnectionEvent> awaitPumpConnectedEvent(String deviceId) {
        return Flowable.just(waitingForPasskeyEvent(deviceId))
            .concatWith(awaitSakeParameters()
                .flatMapPublisher(params -> authenticateFlow(deviceId, params)))
            .retry(PumpConnectionApiImpl::isInvalidPasskey);
    }

    private Publisher<PumpConnectionEvent> connectKnownPumpFlow(String deviceId, Object ignored) {
        // Device info is not read on this path, so PUMP_CONNECTED carries null for it. The event
        // is emitted only after the handshake and the post-connection routines complete.
        return sakeHandshakeFlow()
            .andThen(writeMtuAndStartConnection())
            .andThen(Flowable.just(pumpConnectedEvent(deviceId, null)));
    }

    private Flowable<Object> connectGattClient(String deviceId) {
        // Errors are logged in their original form and then mapped by mapDisconnectError. Items
        // pass through unchanged and serve callers only as triggers for the next step.
        return gattClientProvider.connect(deviceId)

            .doOnSubscribe(subscription -> logConnectingGattClient(deviceId, subscription))
            .doOnNext(ignored -> logGattClientConnected(deviceId, ignored))
            .doOnError(PumpConnectionApiImpl::logGattClientError)

            .onErrorResumeNext(PumpConnectionApiImpl::mapDisconnectError);
    }

    private static Publisher<Object> mapDisconnectError(Throwable throwable) {
        // Checked before the generic client error, so a disconnection error that is also a
        // BleGattClientError still becomes PumpDisconnectedException, carrying the reason derived
        // from its status.
        if (throwable instanceof BleGattClientDisconnectionError) {
            BleGattClientDisconnectionError bleDisconnectException = (BleGattClientDisconnectionError) throwable;
            return Flowable.error(new PumpDisconnectedException(
                DisconnectReason.fromValue(bleDisconnectException.getStatus()), throwable
            ));
        } else if (throwable instanceof BleGattClientError) {
            return Flowable.error(new PumpConnectionError(
                "GATT client connection error", throwable
            ));
        } else {
            return Flowable.error(throwable);
        }
    }

    private Publisher<PumpConnectionEvent> handleKnownPumpPairing(String deviceId, Object ignored) {
        // Runs once per BONDED event. Every emission of the client connection reads device info
        // afresh and runs a full pairing chain.
        return connectGattClient(deviceId)
            .concatMap(result -> readDeviceInfoAndPair(deviceId, result));
    }

    private Publisher<PumpConnectionEvent> readDeviceInfoAndPair(String deviceId, Object ignored) {
        return readDeviceInfo()
            .flatMapPublisher(deviceInfo -> pairNewPumpFlow(deviceId, deviceInfo));
    }

    private Publisher<PumpConnectionEvent> pairNewPumpFlow(String deviceId, DeviceInfo deviceInfo) {
        // Order is required. The parameters are cleared first, so a passkey submitted before this
        // point cannot be consumed. The SAKE server is then reset and prepared for this device,
        // the pump must report ready within two minutes, and a handshake runs whose forced
        // authentication depends on compatibility. The passkey exchange follows only when
        // isSake2Compatible returns true; on false the chain goes straight to post-connection
        // routines. PUMP_CONNECTED, carrying the device info read earlier, comes last.
        return clearPasskeyFlow()
            .andThen(prepareSakeFlow(deviceId))
            .andThen(awaitPumpReadyForSake())
            .andThen(handleDeviceInfo(deviceInfo))

            .andThen(checkSake2Compatible(deviceInfo)
                .flatMapPublisher(isCompatible -> connectIfCompatible(deviceId, isCompatible)))

            .concatWith(writeMtuAndStartConnection())
            .concatWith(Flowable.just(pumpConnectedEvent(deviceId, deviceInfo)));
    }

    private Publisher<PumpConnectionEvent> connectIfCompatible(String deviceId, Boolean isCompatible) {
        // False emits nothing and completes, so pairNewPumpFlow continues to post-connection
        // routines without any passkey events.
        return isCompatible ? awaitPumpConnectedEvent(deviceId) : Flowable.empty();
    }

    private Completable handleDeviceInfo(DeviceInfo deviceInfo) {
        // Computes compatibility lazily on subscription, logs it and hands it to
        // performHandshakeNegated; the handshake's completion or error becomes this Completable's
        // result.
        return Single.fromCallable(() -> isCompatible(deviceInfo))
            .doOnSuccess(PumpConnectionApiImpl::logPumpCompatible)
            .flatMapCompletable(this::performHandshakeNegated);
    }

    private CompletableSource performHandshakeNegated(Boolean isCompatible) {
        // Example: a compatible pump gives forceAuthentication false and an incompatible one gives
        // true, so authentication is forced only when the compatibility check fails.
        boolean forceAuthentication = !isCompatible;
        return performHandshakeFlow(forceAuthentication);
    }

    private Single<Boolean> checkSake2Compatible(DeviceInfo deviceInfo) {
        // fromCallable defers the check until subscription, which in pairNewPumpFlow is after the
        // first handshake has completed.
        return Single.fromCallable(() -> checkSake2(deviceInfo));
    }

    private Boolean checkSake2(DeviceInfo deviceInfo) {
        return pumpCompatibilityChecker.isSake2Compatible(deviceInfo);
    }

    private Publisher<PumpConnectionEvent> authenticateFlow(String deviceId, AuthenticationParameters params) {
        // PASSKEY_ENTERED is emitted before elevation; PASSKEY_ACCEPTED, with the passkey value,
        // comes only after elevation, handshake and public key exchange all succeed. An elevation
        // error stops the sequence, so the public key is not sent.
        return Flowable.just(passkeyEnteredEvent(deviceId))
            .concatWith(elevateWithPasskeyFlow(params.getPasskey()))
            .concatWith(exchangePublicKeyFlow(params.getPublicKey()))
            .concatWith(Flowable.just(passkeyAcceptedEvent(deviceId, params.getPasskey())));
    }

    private Completable exchangePublicKeyFlow(byte[] publicKey) {
        return publicKeyExchange.exchangePublicKey(publicKey)
            .doOnSubscribe(subscription -> logSendingPublicKey(subscription))
            .doOnComplete(PumpConnectionApiImpl::logPublicKeySent)
            .doOnError(PumpConnectionApiImpl::logPublicKeyError);
    }

    private Completable elevateWithPasskeyFlow(long passkey) {
        // Elevation and a non-forced performHandshake2 form one unit, so the logging and the error
        // mapping in handleSakeError cover failures from either step.
        return sakeHandshakeApi.elevateWithPasskey(passkey)
            .andThen(sakeHandshakeApi.performHandshake2(false))
            .doOnSubscribe(subscription -> logSakeHandshakeStarting(passkey, subscription))
            .doOnComplete(PumpConnectionApiImpl::logSakeHandshakeCompleted)
            .doOnError(PumpConnectionApiImpl::logSakeHandshakeError)
            .onErrorResumeNext(this::handleSakeError);

    }

    private Completable writeMtuAndStartConnection() {
        // The MTU request runs first, then connectionStarter.start. observeOn moves completion,
        // logging and error mapping onto the scheduler. Only GattException is wrapped as
        // PumpConnectionError; other errors pass unchanged.
        return nosManager.writeMtuRequest()
            .andThen(connectionStarter.start())
            .observeOn(this.scheduler)
            .doOnComplete(PumpConnectionApiImpl::logPostConnectionCompleted)
            .doOnError(PumpConnectionApiImpl::logPostConnectionError)
            .onErrorResumeNext(PumpConnectionApiImpl::wrapGattError);
    }

    private static CompletableSource wrapGattError(Throwable throwable) {
        if (throwable instanceof GattException) {
            return Completable.error(new PumpConnectionError(
                "Error during post connection routines", throwable
            ));
        }
        return Completable.error(throwable);
    }

    private Completable prepareAndElevate(String deviceId, Long passkey) {
        // The null check runs when the chain is built: a null passkey leaves only preparation.
        // Unlike prepareSakeFlow, no reset precedes prepare.
        return sakeHandshakeApi.prepare(deviceId)
            .andThen(passkey != null ? sakeHandshakeApi.elevateWithPasskey(passkey) : Completable.complete())
            .doOnComplete(() -> logSakeServerPrepared(deviceId, passkey))
            .doOnError(PumpConnectionApiImpl::logPrepareSakeError)
            .onErrorResumeNext(Completable::error);
    }

    private static void logPrepareSakeError(Throwable throwable) {
        LOG.warn("Error preparing SAKE server: {}.", throwable.getMessage());
    }

    private Single<String> awaitConnection() {
        // Only CONNECTED events from addresses the compatibility checker accepts as a supported
        // model count. The 15-minute timeout sits after the filters, so ignored events do not
        // restart it; if no accepted event arrives in time, the timeout is logged and the Single
        // fails with PumpNotConnectedException. The result is the first accepted event's address.
        return gattServer.connectionStateChanges()
            .filter(PumpConnectionApiImpl::isConnectedState)
            .filter(this::isSupportedDevice)
            .doOnNext(PumpConnectionApiImpl::logDeviceJoinedForPairing)

            .timeout(15L, TimeUnit.MINUTES, scheduler,
                Completable.fromAction(PumpConnectionApiImpl::logJoinTimeout)
                    .andThen(Flowable.error(new PumpNotConnectedException())))
            .firstOrError()
            .map(GattServerConnectionEvent::getAddress);
    }

    private static boolean isConnectedState(GattServerConnectionEvent event) {
        return event.getState() == GattServerState.CONNECTED;
    }

    private Completable prepareSakeFlow(String deviceId) {
        // reset always runs before prepare here; a failure in either is logged and passed on
        // unchanged.
        return sakeHandshakeApi.reset()
            .andThen(sakeHandshakeApi.prepare(deviceId))
            .doOnComplete(() -> logPairingServerPrepared(deviceId))
            .doOnError(PumpConnectionApiImpl::logPrepareSakeErrorKnown)
            .onErrorResumeNext(Completable::error);
    }

    private static void logPrepareSakeErrorKnown(Throwable throwable) {
        LOG.warn("Error preparing SAKE server: {}.", throwable.getMessage());
    }

    private Completable startServerFlow() {
        // BleGattServerError becomes PumpConnectionError; other errors pass unchanged.
        return gattServer.startServer()
            .doOnComplete(PumpConnectionApiImpl::logServerStarted)
            .doOnError(PumpConnectionApiImpl::logStartServerError)
            .onErrorResumeNext(PumpConnectionApiImpl::wrapServerStartError);
    }

    private static CompletableSource wrapServerStartError(Throwable throwable) {
        if (throwable instanceof BleGattServerError) {
            return Completable.error(new PumpConnectionError(
                "Failed to start GATT server", throwable
            ));
        }
        return Completable.error(throwable);
    }

    /**
     * Advertising is asked to stop before the original error is re-raised. A BleGapPeripheralError
     * while stopping is swallowed, so the original error still reaches the caller; any other stop
     * error replaces it.
     */
    private SingleSource<String> stopAdvertisingOnError(Throwable throwable) {
        return stopAdvertisingFlow()
            .andThen(Single.error(throwable));
    }

    /**
     * Same handling as stopAdvertisingOnError, used on the new-pump path after a failed or
     * timed-out join.
     */
    private SingleSource<String> stopAdvertisingOnNewPumpError(Throwable throwable) {
        return stopAdvertisingFlow()
            .andThen(Single.error(throwable));
    }

    private Completable stopAdvertisingFlow() {
        // Completes even when stopping fails with BleGapPeripheralError, after logging it. The
        // listener's onRecoveryChanged(false) runs only on a successful stop. Errors of other
        // types still fail the flow.
        return advertiser.stopAdvertising()
            .doOnComplete(this::onAdvertisingStopped)
            .doOnError(PumpConnectionApiImpl::logStopAdvertisingError)
            .onErrorComplete(PumpConnectionApiImpl::isGapPeripheralError);
    }

    private Completable startAdvertisingFlow(boolean isPairing, String deviceId) {

        // Built when the flow is assembled, not on subscription; the deviceId parameter receives
        // the advertising name from the public methods.
        AdvData advData = buildAdvData(isPairing, deviceId);
        // The listener is notified only after a successful start; BleGapPeripheralError becomes
        // PumpConnectionError and other errors pass unchanged.
        return advertiser.startAdvertising(true,
                AdvMode.LOW_LATENCY,
                AdvPower.HIGH,
                advData,
                null)
            .doOnSubscribe(subscription -> logStartingAdvertisement(deviceId, subscription))
            .doOnComplete(() -> onAdvertisingStarted(isPairing))
            .doOnError(PumpConnectionApiImpl::logStartAdvertisingError)
            .onErrorResumeNext(PumpConnectionApiImpl::wrapAdvertisingError);
    }

    @SuppressWarnings("checkstyle:MagicNumber")
    private AdvData buildAdvData(boolean isPairing, String localDeviceId) {
        // Pairing mode uses flags 0x00 with the FE82 service UUID, connection mode uses 0x80 with
        // FE81; only these two combinations are produced.
        byte flags = isPairing ? (byte) 0x00 : (byte) 0x80;
        // The same 0x01F9 value is passed in both modes; only the payload differs.
        AdvManufacturerData manufacturerData = new AdvManufacturerData(
            0x01F9,
            buildManufacturerBytes(flags, localDeviceId));
        String advertisingUuid = isPairing
            ? "0000FE82-0000-1000-8000-00805F9B34FB"
            : "0000FE81-0000-1000-8000-00805F9B34FB";
        UUID serviceUuid = UUID.fromString(advertisingUuid);
        return new AdvData.AdvDataBuilder(AdvDataType.ADVERTISE_DATA)
            .addManufacturerData(manufacturerData)
            .addServiceUuid(serviceUuid)
            .setIncludeTxPower(true)
            .build();
    }

    // Flags byte followed by at most 14 bytes of the device ID.
    private static byte[] buildManufacturerBytes(byte flags, String localDeviceId) {
        // Fixed length 15: byte 0 holds the flags, bytes 1 to 14 hold the start of the ID, and
        // unused bytes stay zero. Example: ASCII ID "AB12" with flags 0x80 gives 0x80, the four ID
        // bytes, then ten zero bytes; a 20-character ID keeps only its first 14. A null ID throws
        // NullPointerException at getBytes.
        byte[] manufacturerBytes = new byte[15];
        manufacturerBytes[0] = flags;
        System.arraycopy(localDeviceId.getBytes(),
            0,
            manufacturerBytes,
            1,
            Math.min(14, localDeviceId.length()));
        return manufacturerBytes;
    }

    private Flowable<PumpConnectionEvent> observeBondForDevice(String pairingDeviceId) {
        // connectionListener sees every bond event, for any device, before filtering to
        // pairingDeviceId. The current state from getBondState is emitted first through startWith,
        // then the changes; both pass the NOT_BONDED filter, so an already unbonded device fails
        // at once and a later drop fails when it happens. Every state that passes becomes a
        // PumpUnpairedException error, so no item is ever emitted.
        return bleDeviceManager.observeBondStates()
                .doOnNext(connectionListener::onGapEvent)
                .filter(bondEvent -> isBondForDevice(pairingDeviceId, bondEvent))
                .map(PumpConnectionApiImpl::bondStateOf)
                .doOnNext(PumpConnectionApiImpl::logBondStateChanged)

            .startWith(bleDeviceManager.getBondState(pairingDeviceId)
                .toFlowable())

            .filter(PumpConnectionApiImpl::isNotBonded)
            .concatMap(state -> unpairedFlow(pairingDeviceId, state));
    }

    private static boolean isBondForDevice(String pairingDeviceId, BondStateChange bondEvent) {
        // Compares by address equality; a null pairingDeviceId makes equals throw.
        return pairingDeviceId.equals(bondEvent.address);
    }

    private static DeviceBondState bondStateOf(BondStateChange event) {
        return event.bondState;
    }

    private static boolean isNotBonded(DeviceBondState state) {
        return state == DeviceBondState.NOT_BONDED;
    }

    private static Publisher<PumpConnectionEvent> unpairedFlow(String pairingDeviceId, DeviceBondState state) {
        return Completable
            .fromAction(() -> logLostBondingWarn(pairingDeviceId))
            .andThen(Flowable.error(new PumpUnpairedException()));
    }

    /**
     * Here the listener sees only this device's events, unlike observeBondForDevice. Through
     * bondStateFlow, BONDED passes on, a drop to NOT_BONDED fails with PumpUnpairedException, and
     * other transitions are dropped. The two-minute limit therefore applies to the first BONDED
     * event, not to the first raw event: a BONDING event at one minute does not stop the timer.
     */
    private Flowable<BondStateChange> waitForPairing(String pairingDeviceId) {
        // Only the first bond event has to arrive within two minutes.
        return bleDeviceManager.observeBondStates()
                .filter(bondEvent -> isBondForDevice(pairingDeviceId, bondEvent))
                .doOnNext(this::onBondStateChanged)
                .concatMap(bondEvent -> bondStateFlow(pairingDeviceId, bondEvent))
            .timeout(
                Flowable.timer(2L, TimeUnit.MINUTES, scheduler),
                PumpConnectionApiImpl::emptyFlowable,
                Flowable.error(new PumpConnectionError("Pump did not paired within the timeout"))
            );
    }

    private void onBondStateChanged(BondStateChange bondEvent) {
        LOG.debug("Received bond state change event: {}.", bondEvent);
        connectionListener.onGapEvent(bondEvent);
    }

    private static Publisher<BondStateChange> bondStateFlow(String pairingDeviceId, BondStateChange bondEvent) {
        // Example: NOT_BONDED after BONDING fails with PumpUnpairedException, while NOT_BONDED
        // after NOT_BONDED emits nothing and completes.
        if (bondEvent.bondState == DeviceBondState.BONDED) {
            return Completable
                .fromAction(() -> logDeviceBonded(pairingDeviceId))
                .andThen(Flowable.just(bondEvent));
        } else if ((bondEvent.bondState == DeviceBondState.NOT_BONDED)
                && (bondEvent.previousState != DeviceBondState.NOT_BONDED)) {
            return Completable
                .fromAction(() -> logLostBonding(bondEvent))
                .andThen(Flowable.error(new PumpUnpairedException()));
        }
        return Flowable.empty();
    }

    /**
     * Per-item timeout indicator for waitForPairing; a publisher that never signals means no item
     * after the first is ever timed out.
     */
    private static Publisher<Object> emptyFlowable(Object ignore) {
        return Flowable.never();
    }

    private Single<AuthenticationParameters> awaitSakeParameters() {
        // Because stateSubject replays its latest value, this succeeds at once if non-empty
        // parameters are already stored; EMPTY values are skipped and the first non-empty one is
        // the result.
        return stateSubject
            .filter(PumpConnectionApiImpl::isNonEmptyParameters)
            .doOnSubscribe(PumpConnectionApiImpl::logWaitingForParameters)
            .doOnNext(PumpConnectionApiImpl::logSakeParameters)
            .firstOrError();
    }

    private static boolean isNonEmptyParameters(AuthenticationParameters params) {
        return !params.isEmpty();
    }

    private Completable clearPasskeyFlow() {
        // Runs on subscription, so the clear happens at its place in the chain rather than when
        // the chain is built.
        return Completable.fromAction(this::emitEmptyParameters);
    }

    private Single<String> awaitDeviceJoin(String deviceId) {
        // Unlike awaitConnection there is no timeout and no model check: the first CONNECTED event
        // whose address equals deviceId completes the Single, and joins from other devices are
        // ignored.
        return gattServer.connectionStateChanges()
            .doOnSubscribe(subscription -> logWaitingForDevice(deviceId, subscription))
            .filter(joinEvent -> isJoinEventForDevice(deviceId, joinEvent))
            .filter(joinEvent -> isConnected(joinEvent))
            .doOnNext(PumpConnectionApiImpl::logDeviceJoined)
            .firstOrError()
            .map(GattServerConnectionEvent::getAddress);
    }

    private static boolean isJoinEventForDevice(String deviceId, GattServerConnectionEvent joinEvent) {
        return deviceId.equals(joinEvent.getAddress());
    }

    private Completable sakeHandshakeFlow() {
        // After the pump is ready, only the first authentication status is examined. AUTHORIZED
        // leaves the Maybe empty, so the Completable finishes without a handshake; any other
        // status starts one, and an empty status stream also completes without one.
        // SakeHandshakeErrorException here is wrapped without resetting SAKE state, unlike
        // wrapSakeHandshakeError; the readiness timeout error is not passed through this mapping.
        return awaitPumpReadyForSake()
            .andThen(sakeHandshakeApi.observeAuthenticationStatus()
                .firstElement()
                .doOnSuccess(PumpConnectionApiImpl::logAuthenticationStatus)
                .filter(PumpConnectionApiImpl::isNotAuthorized)
                .doOnSuccess(PumpConnectionApiImpl::logHandshakeRequired)
                .flatMapCompletable(this::startHandshakeOnStatus)
                .onErrorResumeNext(PumpConnectionApiImpl::wrapHandshakeError)
            );
    }

    private CompletableSource startHandshakeOnStatus(AuthenticationStatus status) {
        return sakeHandshakeApi.startHandshake();
    }

    /**
     * Invalid passkey: the stored parameters are cleared first, then InvalidSake2PasskeyException
     * makes awaitPumpConnectedEvent retry and wait for a new passkey. Handshake error: SAKE state
     * is reset, then PumpConnectionError ends the flow without retry. Checking the passkey type
     * first keeps it on the retry path even if it is also a SakeHandshakeErrorException.
     */
    private CompletableSource handleSakeError(Throwable throwable) {
        Completable result;
        if (throwable instanceof SakeHandshakePasskeyInvalidException) {
            result = clearPasskeyFlow()
                .andThen(Completable.error(new InvalidSake2PasskeyException(throwable)));
        } else if (throwable instanceof SakeHandshakeErrorException) {
            result = sakeHandshakeApi.reset()
                .andThen(Completable.error(new PumpConnectionError("Error performing SAKE 2.0 handshake", throwable)));
        } else {
            result = Completable.error(throwable);
        }
        return result;
    }

    private Completable performHandshakeFlow(boolean forceAuthentication) {
        // Errors go through wrapSakeHandshakeError, which resets SAKE state on handshake errors
        // before wrapping them.
        return sakeHandshakeApi.performHandshake2(forceAuthentication)
            .doOnSubscribe(PumpConnectionApiImpl::logStartingHandshake)
            .doOnComplete(PumpConnectionApiImpl::logHandshakeCompleted)
            .doOnError(PumpConnectionApiImpl::logHandshakeError)
            .onErrorResumeNext(this::wrapSakeHandshakeError);
    }

    private static CompletableSource wrapHandshakeError(Throwable throwable) {
        if (throwable instanceof SakeHandshakeErrorException) {
            return Completable.error(new PumpConnectionError("Error performing SAKE handshake", throwable));
        }
        return Completable.error(throwable);
    }

    private CompletableSource wrapSakeHandshakeError(Throwable throwable) {
        Completable result;
        if (throwable instanceof SakeHandshakeErrorException) {
            result = sakeHandshakeApi.reset()
                .andThen(Completable.error(new PumpConnectionError("Error performing SAKE handshake", throwable)));
        } else {
            result = Completable.error(throwable);
        }
        return result;
    }


    private Completable observeGattDisconnectFlow() {
        return gattClientProvider.observeDisconnection();
    }

    private Completable awaitPumpReadyForSake() {
        // Fails with PumpConnectionError if awaitConfigured does not complete within two minutes
        // on the scheduler's clock; both the new-pump and the known-pump handshakes wait here.
        return sakeHandshakeApi.awaitConfigured()
                .timeout(2L, TimeUnit.MINUTES, scheduler,
                    Completable.error(new PumpConnectionError("Pump is not ready for SAKE")))
                .doOnSubscribe(PumpConnectionApiImpl::logWaitingForPumpReady)
                .doOnComplete(PumpConnectionApiImpl::logPumpReadyForSake);
    }

    private Single<DeviceInfo> readDeviceInfo() {
        // Result and error handling move to the scheduler; only GattException becomes
        // PumpConnectionError.
        return deviceInfoSource.getDeviceInfo()
            .observeOn(this.scheduler)
            .doOnSuccess(PumpConnectionApiImpl::logDeviceInfoRead)
            .doOnError(PumpConnectionApiImpl::logDeviceInfoReadError)
            .onErrorResumeNext(PumpConnectionApiImpl::wrapDeviceInfoError);
    }

    private static SingleSource<DeviceInfo> wrapDeviceInfoError(Throwable throwable) {
        if (throwable instanceof GattException) {
            return Single.error(new PumpConnectionError("Failed to read device info", throwable));
        }
        return Single.error(throwable);
    }

    private Completable terminateNos() {
        return nosManager.terminateConnection();
    }

    private Completable stopServerFlow() {
        return gattServer.stopServer()
            .doOnComplete(PumpConnectionApiImpl::logServerStopped)
            .doOnError(PumpConnectionApiImpl::logStopServerError);
    }

    /**
     * The triggering error is used only by the caller's logging; the result is whatever
     * observeConnection yields, with logging added.
     */
    private CompletableSource disconnectFallback(Throwable throwable) {
        return gattClientProvider.observeConnection()
            .doOnComplete(PumpConnectionApiImpl::logRegularDisconnectCompleted)
            .doOnError(PumpConnectionApiImpl::logRegularDisconnectError);
    }

    private Boolean isCompatible(DeviceInfo deviceInfo) {
        return pumpCompatibilityChecker.isCompatible(deviceInfo);
    }

    private static boolean isNotAuthorized(AuthenticationStatus authenticationStatus) {
        return authenticationStatus != AuthenticationStatus.AUTHORIZED;
    }



    private static boolean isConnected(GattServerConnectionEvent joinEvent) {
        return joinEvent.getState() == GattServerState.CONNECTED;
    }

    private boolean isSupportedDevice(GattServerConnectionEvent joinEvent) {
        // The supported-model decision is made from the connecting address alone.
        return pumpCompatibilityChecker.isSupportedModel(joinEvent.getAddress());
    }

    /**
     * The passkey must fully match exactly six digits. Example: "012345" matches and is stored as
     * 12345, while "12345" or "1234567" throws IllegalArgumentException. Only the public key is
     * logged, in hex; the passkey is masked.
     */
    private void submitPasskey(String passkey, byte[] publicKey) {
        LOG.debug("Provided SAKE 2.0 passkey ******, public key {}.",
            BleFormatter.toHexString(publicKey));
        if (Pattern.matches("\\d{6}", passkey)) {
            long longPasskey = Long.parseLong(passkey);
            AuthenticationParameters authenticationParameters = new AuthenticationParameters(longPasskey, publicKey);
            // Wakes any flow waiting in awaitSakeParameters and stays stored for later subscribers
            // until replaced.
            stateSubject.onNext(authenticationParameters);
        } else {
            throw new IllegalArgumentException("Passkey value is invalid: '" + passkey + "'");
        }
    }

    private void emitEmptyParameters() {
        // Overwrites the stored parameters; the non-empty filter in awaitSakeParameters makes
        // waiting flows ignore this value.
        stateSubject.onNext(AuthenticationParameters.EMPTY);
    }

    private PumpConnectionEvent advStartedEvent() {
        // Arguments not meaningful for an event type are null: only passkeyAcceptedEvent fills the
        // last argument with the passkey, and only pumpConnectedEvent fills the third with device
        // info.
        return new PumpConnectionEvent(PumpConnectionEvent.Type.ADV_STARTED, null, null, null);
    }

    private PumpConnectionEvent waitingForPasskeyEvent(String deviceId) {
        return new PumpConnectionEvent(PumpConnectionEvent.Type.WAITING_FOR_PASSKEY, deviceId, null, null);
    }

    private PumpConnectionEvent passkeyEnteredEvent(String deviceId) {
        return new PumpConnectionEvent(PumpConnectionEvent.Type.PASSKEY_ENTERED, deviceId, null, null);
    }

    private PumpConnectionEvent passkeyAcceptedEvent(String deviceId, long passkey) {
        return new PumpConnectionEvent(PumpConnectionEvent.Type.PASSKEY_ACCEPTED, deviceId, null, passkey);
    }

    private PumpConnectionEvent pumpConnectedEvent(String deviceId, DeviceInfo deviceInfo) {
        return new PumpConnectionEvent(PumpConnectionEvent.Type.PUMP_CONNECTED, deviceId, deviceInfo, null);
    }

    /**
     * Side effects happen when called, not when the event is delivered: it logs, reports
     * onFinished(true, deviceId) to the listener, then returns an event of type DEVICE_JOINED.
     */
    private PumpConnectionEvent onPumpConnected(String deviceId) {
        LOG.info("<PUMP_CONNECTED>");

        connectionListener.onFinished(true, deviceId);

        return new PumpConnectionEvent(PumpConnectionEvent.Type.DEVICE_JOINED,
            deviceId, null, null);
    }

    /**
     * Reports true to onRecoveryChanged after each successful start; onAdvertisingStopped reports
     * false after a successful stop.
     */
    private void onAdvertisingStarted(boolean isPairing) {
        LOG.info("<BT_ADV_STARTED>");

        connectionListener.onRecoveryChanged(true);

        LOG.debug("Advertisement for {} started.", (isPairing ? "pairing" : "connection"));
    }

    private void onAdvertisingStopped() {
        LOG.info("<BT_ADV_STOPPED>");

        connectionListener.onRecoveryChanged(false);

        LOG.debug("Advertisement stopped.");
    }

    private static boolean isGapPeripheralError(Throwable throwable) {
        return throwable instanceof BleGapPeripheralError;
    }

    private static void logLostBondingWarn(String pairingDeviceId) {
        LOG.warn("Lost bonding to the device {}.", pairingDeviceId);
    }

    private static void logLostBonding(BondStateChange bondEvent) {
        LOG.warn("Lost bonding to the device {}.", bondEvent.address);
    }

    private static void logDeviceBonded(String pairingDeviceId) {
        LOG.debug("Device {} has bonded to the phone.", pairingDeviceId);
    }

    private static void logBondStateChanged(DeviceBondState state) {
        LOG.debug("Device bond state changed: {}.", state);
    }

    private static void logAuthenticationStatus(AuthenticationStatus status) {
        LOG.debug("SAKE authentication status: {}.", status);
    }

    private static void logHandshakeRequired(AuthenticationStatus status) {
        LOG.debug("SAKE handshake is required.");
    }

    private static void logHandshakeError(Throwable throwable) {
        LOG.warn("Error during SAKE handshake: {}.", throwable.getMessage());
    }

    /**
     * Sole retry condition for awaitPumpConnectedEvent; handleSakeError raises this exception
     * after clearing the parameters.
     */
    private static boolean isInvalidPasskey(Throwable throwable) {
        return throwable instanceof InvalidSake2PasskeyException;
    }

    private static void logDeviceInfoReadError(Throwable throwable) {
        LOG.warn("Error reading device info: {}.", throwable.getMessage());
    }

    private static void logDeviceInfoRead(DeviceInfo deviceInfo) {
        LOG.debug("Read device info: {}.", deviceInfo);
    }

    private static void logHandshakeCompleted() {
        LOG.debug("Completed SAKE handshake.");
    }

    private static void logStartingHandshake(Disposable subscription) {
        LOG.debug("Starting SAKE handshake...");
    }

    private static void logPumpCompatible(Boolean isCompatible) {
        LOG.debug("Pump is compatible: {}.", isCompatible);
    }

    private static void logStopServerError(Throwable throwable) {
        LOG.warn("Error stopping GATT server: {}.", throwable.getMessage());
    }

    private static void logServerStopped() {
        LOG.debug("GATT server stopped.");
    }

    private static void logPostConnectionError(Throwable throwable) {
        LOG.warn("Error performing post connection routines: {}.", throwable.getMessage());
    }

    private static void logPostConnectionCompleted() {
        LOG.debug("Completed post connection routines.");
    }

    private static void logSakeHandshakeError(Throwable throwable) {
        LOG.warn("Error during SAKE 2.0 handshake: {}.", throwable.getMessage());
    }

    private static void logSakeHandshakeCompleted() {
        LOG.debug("Completed SAKE 2.0 handshake.");
    }

    private static void logPublicKeyError(Throwable throwable) {
        LOG.warn("Failed to send public key to the pump: {}", throwable.getMessage());
    }

    private static void logPublicKeySent() {
        LOG.debug("Public key sent successfully to the pump.");
    }

    private static void logSendingPublicKey(Disposable subscription) {
        LOG.debug("Sending public key to the pump...");
    }

    /**
     * The passkey argument is never printed; asterisks take its place.
     */
    private static void logSakeHandshakeStarting(long passkey, Disposable subscription) {
        LOG.debug("Starting SAKE 2.0 handshake, passkey ******...");
    }

    private static void logConnectToPumpStarted(Subscription subscription) {
        LOG.debug("Started Connect to Pump flow.");
    }

    private static void logConnectToPumpCompleted() {
        LOG.debug("Completed Connect to Pump flow.");
    }

    private static void logConnectToPumpError(Throwable throwable) {
        LOG.warn("Error during Connect to Pump flow: {}", throwable.getMessage());
    }

    private static void logConnectToNewPumpStarted(Subscription subscription) {
        LOG.debug("Started Connect to New Pump flow.");
    }

    private static void logConnectToNewPumpCompleted() {
        LOG.debug("Completed Connect to New Pump flow.");
    }

    private static void logConnectToNewPumpError(Throwable throwable) {
        LOG.warn("Error during Connect to New Pump flow: {}", throwable.getMessage());
    }

    private static void logJoinTimeout() {
        LOG.warn("Timed out waiting for device to join.");
    }

    private static void logPairingServerPrepared(String deviceId) {
        LOG.debug("Prepared SAKE server for pairing: {}.", deviceId);
    }

    private static void logPumpReadyForSake() {
        LOG.debug("Pump is ready for SAKE.");
    }

    private static void logWaitingForPumpReady(Disposable subscription) {
        LOG.debug("Waiting for the pump to get ready for SAKE.");
    }

    private static void logSakeParameters(AuthenticationParameters params) {
        LOG.debug("Got SAKE 2.0 parameters: {}", params);
    }

    private static void logWaitingForParameters(Subscription subscription) {
        LOG.debug("Waiting for SAKE 2.0 parameters entry...");
    }

    private static void logRegularDisconnectCompleted() {
        LOG.debug("Completed regular disconnect.");
    }

    private static void logRegularDisconnectError(Throwable throwable) {
        LOG.warn("Error during regular disconnect: {}.", throwable.getMessage());
    }

    private static void logStartingAdvertisement(String localId, Disposable subscription) {
        LOG.debug("Starting advertisement, device ID {}.", localId);
    }

    private static void logStartAdvertisingError(Throwable throwable) {
        LOG.warn("Error starting advertisement: {}.", throwable.getMessage());
    }

    private static void logStopAdvertisingError(Throwable throwable) {
        LOG.warn("Error stopping advertisement: {}.", throwable.getMessage());
    }

    /**
     * Same mapping as wrapServerStartError: the GAP error type becomes PumpConnectionError and
     * anything else is rethrown unchanged.
     */
    private static CompletableSource wrapAdvertisingError(Throwable throwable) {
        Completable result;
        if (throwable instanceof BleGapPeripheralError) {
            result = Completable.error(new PumpConnectionError("Failed to start advertisement", throwable));
        } else {
            result = Completable.error(throwable);
        }
        return result;
    }

    private static void logServerStarted() {
        LOG.debug("GATT server started.");
    }

    private static void logStartServerError(Throwable throwable) {
        LOG.warn("Error starting GATT server: {}.", throwable.getMessage());
    }

    /**
     * Prints asterisks when a passkey was given and null when it was not, so the value itself
     * never appears.
     */
    private static void logSakeServerPrepared(String deviceId, Long passkey) {
        LOG.debug("Prepared SAKE server for {}, passkey {}.", deviceId, passkey != null ? "******" : null);
    }

    private static void logWaitingForDevice(String deviceId, Subscription subscription) {
        LOG.debug("Waiting for device to connect: {}.", deviceId);
    }

    private static void logDeviceJoined(GattServerConnectionEvent gattServerConnectionEvent) {
        LOG.debug("Device joined: {}.", gattServerConnectionEvent.getAddress());
    }

    private static void logDeviceJoinedForPairing(GattServerConnectionEvent gattServerConnectionEvent) {
        LOG.debug("Device joined for pairing: {}.", gattServerConnectionEvent.getAddress());
    }

    private static void logTryingAssistedDisconnect(Disposable disposable) {
        LOG.debug("Trying assisted disconnect.");
    }

    private static void logConnectionClosed() {
        LOG.debug("Closed connection.");
    }

    private static void logCloseConnectionError(Throwable throwable) {
        LOG.warn("Error closing connection: {}.", throwable.getMessage());
    }

    private static void logGattClientConnected(String localId, Object ignored) {
        LOG.debug("GATT client connected to {}.", localId);
    }

    private static void logConnectingGattClient(String localId, Subscription subscription) {
        LOG.debug("Connecting to GATT client on {}.", localId);
    }

    private static void logGattClientError(Throwable throwable) {
        LOG.warn("Error of GATT client connection: {}.", throwable.getMessage());
    }

    private static void logAssistedDisconnectSucceeded() {
        LOG.debug("Assisted disconnect succeeded.");
    }

    /**
     * Runs before the fallback takes over, so the failed attempt's message is kept in the log even
     * though the error itself is dropped.
     */
    private static void logAssistedDisconnectFailed(Throwable throwable) {
        LOG.warn("Assisted disconnect failed, falling-back to regular: {}.", throwable.getMessage());
    }
}
