package com.pririrex.minimed.connect.ble.api;

import com.pririrex.minimed.connect.ble.proxy.api.AdapterStateMonitor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;


/** Bluetooth state monitor implementation. */
public class BluetoothStateMonitor implements BluetoothState2 {

    private final AdapterStateMonitor proxy;

    public BluetoothStateMonitor(AdapterStateMonitor proxy) {
        this.proxy = proxy;
    }

    @Override
    public boolean isEnabled() {
        return proxy.isEnabled();
    }

    @Override
    public Flowable<Boolean> observe() {
        // MISSING does no buffering or dropping, so downstream operators must handle bursts of
        // state changes themselves.
        return Flowable.create(this::subscribe, BackpressureStrategy.MISSING);
    }

    @Override
    public Single<Boolean> observeOnce() {
        // Reads the adapter state when subscribed, not when observeOnce() is called.
        return Single.fromCallable(proxy::isEnabled);
    }

    /**
     * Subscribe stream with bluetooth state change.
     *
     * @param event on subscribe.
     */
    private void subscribe(FlowableEmitter<Boolean> event) {
        // Forward adapter state changes to the emitter until it is cancelled.
        AdapterStateMonitor.EnabledStateListener listener = (enabled) -> emitIfNotDisposed(event, enabled);

        // The listener is registered before the cancel hook is installed; a change in between is
        // still filtered by emitIfNotDisposed.
        proxy.addEnabledStateListener(listener);
        // On cancel or dispose the listener is removed from the proxy, so each subscription
        // registers and releases its own listener.
        event.setCancellable(() -> this.removeListener(listener));
    }

    /**
     * Emit value only when the emitter is not cancelled.
     *
     * @param emitter subscription.
     * @param value event's value.
     */
    private static void emitIfNotDisposed(FlowableEmitter<Boolean> emitter, boolean value) {
        // Guards against callbacks that arrive after cancellation but before the listener is
        // removed.
        if (!emitter.isCancelled()) {
            emitter.onNext(value);
        }
    }

    private void removeListener(AdapterStateMonitor.EnabledStateListener listener) {
        proxy.removeEnabledStateListener(listener);
    }

}
