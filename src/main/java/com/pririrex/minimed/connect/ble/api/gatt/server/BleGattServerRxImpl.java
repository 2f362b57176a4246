/*
 * Exposes the GATT server inherited from AbstractBleGattServer through RxJava types and runs each
 * step on the injected scheduler. startServer opens the server and turns a GattException into a
 * BleGattServerError. Only when opening returns true does it add the registered services one by
 * one and then call notifyServerReset. Each wait on a stack event adds a temporary
 * GattServerEventAdapter to proxyCallbacks and removes it when the subscriber terminates or
 * cancels, and the adapter moves onto the scheduler before it touches the emitter.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.slf4j.Logger;


public class BleGattServerRxImpl extends AbstractBleGattServer implements GattServerRxApi {

    private static final Logger log = LoggerFactory.getLogger("BleGattServerRxImpl");

    private final Scheduler scheduler;

    public BleGattServerRxImpl(ServerProxyProvider serverProxyProvider,
                               Context context,
                               GattServerFactory gattServerFactory,
                               Scheduler scheduler) {

        super(context, serverProxyProvider, gattServerFactory);
        this.scheduler = scheduler;
    }

    @Override
    protected Logger getLogger() {
        return log;
    }

    @Override
    public Flowable<GattServerConnectionEvent> connectionStateChanges() {
        // Each subscriber registers its own callback. With BackpressureStrategy.MISSING, events
        // are pushed without buffering or dropping, so a slow downstream needs its own
        // backpressure operator.
        return Flowable.<GattServerConnectionEvent>create(this::addConnectionListener, BackpressureStrategy.MISSING)
                .subscribeOn(scheduler);
    }

    @Override
    public Completable startServer() {
        // Only a GattException is rewrapped; other errors pass through unchanged. A false result
        // from openServer completes without adding services or resetting.
        return Single.fromCallable(this::openServer)
                .subscribeOn(scheduler)
                .onErrorResumeNext(BleGattServerRxImpl::mapError)
                .flatMapCompletable(this::startServerIf);
    }

    @Override
    public Completable stopServer() {
        return Completable.fromAction(this::closeServer)
                .subscribeOn(scheduler);
    }

    private CompletableSource startServerIf(Boolean yes) {
        return yes ? createServer().andThen(Completable.fromAction(this::notifyServerReset)) : Completable.complete();
    }

    private Completable createServer() {
        // An empty service list fails the start. concatMapCompletable adds the next service only
        // after the previous one is confirmed, and the first failure stops the rest.
        return Flowable.fromIterable(services)
                .switchIfEmpty(Flowable.error(new BleGattServerError("Error starting GATT server: no services registered.")))
                .concatMapCompletable(this::startService);
    }

    private CompletableSource startService(BleGattServerService service) {
        return addServiceAsync(service.buildProxyService());
    }

    private Completable addServiceAsync(ServiceProxy serviceProxy) {
        return Completable.create(emitter -> addGattService(serviceProxy, emitter))
                .subscribeOn(scheduler);
    }

    /**
     * The listener is registered before addService is called so an early onServiceAdded is not
     * missed; the cancellable removes it once the emitter completes, fails or is disposed.
     */
    private void addGattService(ServiceProxy serviceProxy, CompletableEmitter emitter) {
        GattServerCallback listener = new GattServerEventAdapter() {
            @Override
            public void onServiceAdded(int status, ServiceProxy service) {
                // The stack callback is only forwarded here; the check runs on the scheduler that
                // the Completable also subscribes on.
                scheduler.scheduleDirect(() -> verifyAddedService(emitter, status, service, serviceProxy));
            }

            private void verifyAddedService(CompletableEmitter emitter, int status,
                                            ServiceProxy service, ServiceProxy serviceProxy) {

                if (!emitter.isDisposed()) {
                    BleGattServerError error = null;

                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // A success for a service with another UUID is reported as an error rather
                        // than completing this step.
                        if (service.getUuid().equals(serviceProxy.getUuid())) {
                            emitter.onComplete();
                        } else {
                            error = new BleGattServerError("Wrong GATT service is added.");
                        }
                    } else {
                        error = new BleGattServerError("GATT service was not added.");
                    }

                    if (error != null) {
                        emitter.onError(error);
                    }
                }
            }
        };

        proxyCallbacks.add(listener);

        emitter.setCancellable(() -> removeListener(listener));

        SerializedGattServer gattServer = getGattServer();

        if (gattServer != null) {
            log.debug("addGattService(), serviceProxy={}.", serviceProxy);

            gattServer.addService(serviceProxy);
        } else {
            // With the server closed, the step fails at once, and the error also runs the
            // cancellable that removes the listener.
            emitter.onError(new BleGattServerError("Error adding services: GATT server is closed."));
        }
    }

    private void removeListener(GattServerCallback listener) {
        proxyCallbacks.remove(listener);
    }

    /**
     * Registered per subscription and removed on cancellation, so no callback outlives its
     * subscriber.
     */
    private void addConnectionListener(FlowableEmitter flowEmitter) {
        GattServerCallback listener = new GattServerEventAdapter() {
            @Override
            public void onConnectionStateChange(ProxyConfig device, int status, int newState) {
                scheduler.scheduleDirect(() -> emitConnectionState(flowEmitter, newState, device));
            }

            private void emitConnectionState(FlowableEmitter flowEmitter, int status,
                                             ProxyConfig device) {

                if (!flowEmitter.isCancelled()) {
                    // The callback's newState decides the state here; anything other than
                    // STATE_CONNECTED, such as STATE_CONNECTING, is emitted as DISCONNECTED.
                    GattServerState state = (status == BluetoothProfile.STATE_CONNECTED)
                            ? GattServerState.CONNECTED : GattServerState.DISCONNECTED;

                    GattServerConnectionEvent connectionState =
                            new GattServerConnectionEvent(device.getName(), state);

                    flowEmitter.onNext(connectionState);
                }

            }
        };

        proxyCallbacks.add(listener);

        flowEmitter.setCancellable(() -> unregisterListener(listener));
    }

    private void unregisterListener(GattServerCallback listener) {
        proxyCallbacks.remove(listener);
    }

    /**
     * Keeps the original exception as the cause, so its stack trace stays reachable.
     */
    private static SingleSource<Boolean> mapError(Throwable err) {
        if (err instanceof GattException) {
            return Single.error(new BleGattServerError("Error starting GATT server: " + err.getMessage(), err));
        }

        return Single.error(err);
    }
}
