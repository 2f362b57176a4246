package com.pririrex.minimed.connect.ble.api.gatt.client;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;

import org.reactivestreams.Publisher;
import org.slf4j.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link GattClientProvider} for {@link Flowable} reactive programming.
 */
public class BleGattClientRxImpl extends AbstractGattClient implements GattClientProvider {

    /**
     * Logger returned by getLogger so the shared base class logs under this class's tag.
     */
    private static final Logger LOG = LoggerFactory.getLogger("BleGattClientRxImpl");

    private final Scheduler scheduler;

    public BleGattClientRxImpl(Context appContext, ProxyFactory factory, GattClientFactory gattClientFactory, Scheduler scheduler) {

        super(appContext, factory, gattClientFactory);

        this.scheduler = scheduler;
    }

    @Override
    public Flowable<Object> connect(String address) {

        // Connection, then service discovery, then error mapping. A connect timeout never covers
        // discovery, which has its own 120 second limit.
        return connectAsFlowable(address)

                // fail if the connection is not established within the timeout.
                .timeout(Flowable
                                .timer(120L, TimeUnit.SECONDS, scheduler),
                        (String connectedAddress) -> emptyFlowable(connectedAddress),
                        Flowable
                                .error(new BleGattClientError("Failed to connect within timeout.")))

                // after successful connection await service discovery.
                .flatMap((String connectedAddress) -> awaitServicesDiscovery(connectedAddress))

                // disconnection errors are passed on as they are, any other error closes this client first.
                .onErrorResumeNext((Throwable throwable) -> errorToFlowable(throwable));
    }

    /**
     * Disconnection errors pass through unchanged because the link is already gone. Every other
     * error first closes the connection and then re-raises the original error.
     */
    private Publisher errorToFlowable(Throwable throwable) {
        if (throwable instanceof BleGattClientDisconnectionError) {

            return Flowable.error(throwable);

        } else {

            // all other errors should disconnect this client.
            return observeDisconnection().andThen(Flowable.error(throwable));
        }
    }

    /**
     * Per-item timeout selector. A publisher that never signals means no further timeout once an
     * address has been emitted.
     */
    private static Publisher<Object> emptyFlowable(String uuid) {
        return Flowable.never();
    }

    /**
     * The emitter does not buffer, so downstream must keep up with connection events. Subscription
     * happens on the given scheduler.
     */
    private Flowable<String> connectAsFlowable(String address) {

        return Flowable.create((FlowableEmitter<String> s) -> connectToDevice(address, s), BackpressureStrategy.MISSING).subscribeOn(scheduler);
    }

    /**
     * Hooks into GATT connection callback list and reports connection events to RxJava emitter.
     *
     * @param emitter reactive emitter.
     */
    private void connectToDevice(String address, FlowableEmitter<String> emitter) {

        // Platform callbacks are moved onto the scheduler so emitter calls do not run on the
        // binder thread.
        GattEventListener callback = new GattCallbackAdapter() {

            @Override
            public void onConnectionStateChange(GattClient gatt, int status, int newState) {

                scheduler.scheduleDirect(() -> onConnectionResult(emitter, newState, status, address));
            }

            // Events that arrive after cancellation are dropped. Only CONNECTED with GATT_SUCCESS
            // emits the address. CONNECTED with any other status, and DISCONNECTED, both end the
            // stream with an error.
            private static void onConnectionResult(FlowableEmitter<String> emitter, int proxyState, int proxyStatus, String address) {

                if (!emitter.isCancelled()) {

                    BleGattClientError error;

                    if (proxyState == BluetoothProfile.STATE_CONNECTED) {

                        if (proxyStatus == BluetoothGatt.GATT_SUCCESS) {

                            // once connected, emit the connected address.
                            emitter.onNext(address);
                            return;
                        }

                        error = new BleGattClientError("Connection failed: " + proxyStatus);

                    } else if (proxyState == BluetoothProfile.STATE_DISCONNECTED) {

                        error = new BleGattClientDisconnectionError(proxyStatus);

                    } else {

                        // ignore other states.
                        return;
                    }

                    emitter.onError(error);
                }
            }
        };

        // The listener is registered before connect2 so the first state change cannot be missed.
        addListener(callback);

        // Cancelling or ending the subscription unregisters the listener so it does not outlive
        // the stream.
        emitter.setCancellable(() -> {
            removeConnectionCallback(callback);
        });

        try {

            // A synchronous failure becomes a stream error unless the subscriber has already
            // cancelled.
            connect2(address);

        } catch (GattException e) {

            if (!emitter.isCancelled()) {

                emitter.onError(new BleGattClientError("Connection failed: " + e.getMessage(), e));
            }
        }
    }

    private void removeConnectionCallback(GattEventListener callback) {

        removeListener(callback);
    }

    /**
     * Waits for the discovery of services and then emits the address.
     *
     * @return a publisher emitting the address once services are discovered.
     */
    private Publisher<Object> awaitServicesDiscovery(String address) {

        // Completes, or errors after 120 seconds without a discovery result, then emits the
        // address once.
        return requireGatt()

                .timeout(120L,

                        TimeUnit.SECONDS,

                        scheduler,

                        Completable.error(new BleGattClientError("Services discovery failed within timeout.")))

                .andThen(Flowable.just(address));
    }

    /**
     * Starts the GATT services discovery.
     *
     * @return a {@link Completable} finishing once the services are discovered.
     */
    private Completable requireGatt() {

        return Completable.create((CompletableEmitter s) -> discoverServices(s))

                .subscribeOn(scheduler);
    }

    /**
     * Adds a callback for listening discovery services event.
     *
     * @param emitter reactive basicEmitter.
     */
    private void discoverServices(CompletableEmitter emitter) {

        // The discovery result is delivered on the scheduler. Any status other than GATT_SUCCESS
        // fails the Completable.
        GattEventListener callback = new GattCallbackAdapter() {

            @Override
            public void onServicesDiscovered(GattClient gatt, int status) {

                scheduler.scheduleDirect(() -> onServicesResult(emitter, status));
            }

            private static void onServicesResult(CompletableEmitter emitter, int proxyStatus) {

                // once services discovered, successfully finish the observable.
                if (!emitter.isDisposed()) {

                    if (proxyStatus == BluetoothGatt.GATT_SUCCESS) {

                        emitter.onComplete();

                    } else {

                        emitter.onError(new BleGattClientError("Service discovery failed, status: " + proxyStatus));
                    }
                }
            }
        };

        // The listener is added before discovery starts so a fast result is still seen.
        addListener(callback);

        emitter.setCancellable(() -> {
            removeDiscoveryCallback(callback);
        });

        // start the discovery on the GATT client.
        SerializedBluetoothGatt gattClient = getGatt();

        // No GATT client, or a refused start request, fails at once instead of waiting for the
        // timeout.
        if (gattClient != null) {

            if (!gattClient.discoverServices2()) {

                if (!emitter.isDisposed()) {

                    emitter.onError(new BleGattClientError("Error starting GATT services discovery"));
                }
            }

        } else {

            if (!emitter.isDisposed()) {

                String error = "Error starting GATT services discovery: GATT client is not ready";
                emitter.onError(new BleGattClientError(error));
            }
        }
    }

    private void removeDiscoveryCallback(GattEventListener callback) {

        removeListener(callback);
    }

    private void removeStateCallback(GattEventListener callback) {

        removeListener(callback);
    }

    @Override
    Logger getLogger() {

        return LOG;
    }

    @Override
    public Completable observeConnection() {

        // Completes when DISCONNECTED is reported. If it takes longer than 10 seconds it still
        // completes normally, not with an error.
        return Completable.create((CompletableEmitter s) -> connectAwaitingState(s))

                // stop waiting after 10 seconds.
                .timeout(10L, TimeUnit.SECONDS, scheduler, Completable.complete())

                .subscribeOn(scheduler);
    }

    /**
     * Hooks into GATT connection state changes and finishes once the disconnected state is reported.
     *
     * @param emitter reactive emitter.
     */
    private void connectAwaitingState(CompletableEmitter emitter) {

        // Only the disconnected state is acted on. Other states are ignored and keep the wait
        // going.
        GattEventListener callback = new GattCallbackAdapter() {

            @Override
            public void onConnectionStateChange(GattClient gatt, int status, int newState) {

                scheduler.scheduleDirect(() -> onStateResult(emitter, newState));
            }

            private static void onStateResult(CompletableEmitter emitter, int state) {

                // once disconnected, successfully finish the observable.
                if (!emitter.isDisposed()) {

                    if (state == BluetoothProfile.STATE_DISCONNECTED) {
                        emitter.onComplete();
                    }
                }
            }
        };

        // The listener is registered before disconnect2 so the resulting state change cannot be
        // missed.
        addListener(callback);

        emitter.setCancellable(() -> removeStateCallback(callback));

        // then drive the client towards desired state
        disconnect2();
    }

    @Override
    public Completable observeDisconnection() {

        // Closing happens lazily, on each subscription.
        return Completable.fromAction(() -> closeConnection2());
    }
}
