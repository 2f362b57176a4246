/*
 * Wraps a raw characteristic client as typed reactive operations: written values are packed with
 * one converter, and read and update payloads are unpacked with the others. One ListenerDispatcher
 * is registered on the client in the constructor and fans each client callback out to every
 * callback in the listener list. Each read, write or configuration call adds its own callback,
 * starts the raw operation and finishes its emitter from the first matching callback; ending or
 * disposing the emitter removes that callback. Update streams work the same way but stay open, and
 * one shared stream switches notifications on and off around its subscribers.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.GattWriteType;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConversionException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import org.slf4j.Logger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @param <R> type of all return values
 * @param <W> type of all written values
 * @param <U> type of all indicated and notified values
 */
public class TypedBleGattClientCharacteristicImpl<R, W, U> implements GattOperations<R, W, U> {

    private static final Logger logger = LoggerFactory.getLogger("TypedBleGattClientCharacteristicImpl");

    private final GattCharacteristicClient characteristic;

    private final TypeConverter<R> readConverter;
    private final TypeConverter<W> writeConverter;
    private final TypeConverter<U> updateConverter;

    private final Flowable<U> updateStream;

    /**
     * Callbacks that receive every dispatched event. The copy-on-write list lets callbacks be
     * removed by their emitter's cancellable while a dispatch loop iterates; the loop works on a
     * snapshot, so a callback removed mid-dispatch still gets that event.
     */
    private final List<GattOperations.GattCallback<R, U>> listeners = new CopyOnWriteArrayList<>();

    public TypedBleGattClientCharacteristicImpl(
            GattCharacteristicClient characteristic,
            TypeConverter<R> readConverter,
            TypeConverter<W> writeConverter,
            TypeConverter<U> updateConverter
    ) {
        this.characteristic = characteristic;
        // Registered for the object's whole life, so client events are dispatched even while no
        // operation is pending; with an empty list they are simply dropped.
        characteristic.setListener(new ListenerDispatcher());
        this.readConverter = readConverter;
        this.writeConverter = writeConverter;
        this.updateConverter = updateConverter;
        // Built once, so every indications() caller shares one subscription and one notification
        // switch.
        updateStream = createUpdateStream();
    }

    /**
     * The outcome arrives later through the client's onConfigurationResult callback, which
     * runCompletableCommand turns into completion or error.
     */
    public final void sendCommandRaw(ClientConfiguration configuration) throws GattException {
        characteristic.setNotificationConfiguration(configuration);
    }

    /**
     * Same completion path as sendCommandRaw, but the change goes through the client's
     * setConfiguration; used by enableCharacteristic.
     */
    public final void performCommand(ClientConfiguration characteristic) throws GattException {
        this.characteristic.setConfiguration(characteristic);
    }

    /**
     * Turns update callbacks into a Flowable: each onNotify without an exception becomes onNext,
     * and one carrying an exception ends the stream with it. Nothing is started here, so items
     * appear only when the client pushes updates.
     */
    private void observeUpdates(FlowableEmitter<U> emitter) {

        GattOperations.GattCallback<R, U> listener = new GattOperations.EmptyGattCallback<R, U>() {

            @Override
            public void onNotify(GattException exception, U update) {
                if (exception == null) {
                    if (!emitter.isCancelled()) {
                        // A null update without an exception throws a NullPointerException with
                        // this message inside the dispatch loop instead of being emitted.
                        emitter.onNext(Objects.requireNonNull(update, "rxObserve(), value can not be null"));
                    }
                } else {
                    if (!emitter.isCancelled()) {
                        emitter.onError(exception);
                    }
                }
            }

        };

        // The cancellable runs on cancellation and also when the emitter terminates, so the
        // callback leaves the list after an error too.
        emitter.setCancellable(() -> removeUpdateListener(listener));

        addListener(listener);
    }

    /**
     * Completes from the next onRead callback, whether or not this call's read caused it, so two
     * reads in flight both receive the first result. ListenerDispatcher produces onRead from the
     * client's onWriteError callback.
     */
    private void readValueSingle(SingleEmitter<R> emitter) {
        GattOperations.GattCallback<R, U> listener = new GattOperations.EmptyGattCallback<R, U>() {

            @Override
            public void onRead(GattException exception, R value) {
                super.onRead(exception, value);
                if (exception == null) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(Objects.requireNonNull(value, "rxRead(), value can not be null"));
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onError(exception);
                    }
                }
            }

        };

        emitter.setCancellable(() -> removeReadListener(listener));

        // The callback must be listed before readRaw runs; a result delivered synchronously would
        // otherwise reach no one and the Single would never finish.
        addListener(listener);

        // A failure to start the read ends the Single at once, and termination then removes the
        // callback.
        try {
            readRaw();
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Write completion is signalled through the callbacks' onError, which ListenerDispatcher calls
     * from the client's onReadError: a null exception completes, any other fails. Every pending
     * write finishes on the first such event.
     */
    private void writeValueWithCompletable(W value, GattWriteType writeType, CompletableEmitter emitter) {
        GattOperations.GattCallback<R, U> listener = new GattOperations.EmptyGattCallback<R, U>() {

            @Override
            public void onError(GattException exception) {
                super.onError(exception);
                if (exception == null) {
                    if (!emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onError(exception);
                    }
                }
            }

        };

        emitter.setCancellable(() -> removeWriteListener(listener));

        addListener(listener);

        // A packing failure comes back from writeRaw as GattException and fails the Completable
        // before the client is called.
        try {
            writeRaw(value, writeType);
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }

    }

    /**
     * Finishes from onCharacteristicWriteError, which the dispatcher calls on the client's
     * onConfigurationResult.
     */
    private void performCompletableCommand(ClientConfiguration value, CompletableEmitter emitter) {
        GattOperations.GattCallback<R, U> listener = new CompletableResultListener(emitter);

        emitter.setCancellable(() -> removeCompletableListener(listener));

        addListener(listener);

        try {
            performCommand(value);
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Same completion path as performCompletableCommand; only the client call that starts the
     * change differs.
     */
    private void runCompletableCommand(ClientConfiguration configuration, CompletableEmitter emitter) {
        GattOperations.GattCallback<R, U> listener = new CompletableResultListener(emitter);

        emitter.setCancellable(() -> removeCommandListener(listener));

        addListener(listener);

        try {
            sendCommandRaw(configuration);
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Goes through setIndicationsEnabled, so a failed switch-off is logged and never thrown from
     * the shared stream's doFinally.
     */
    private void disableNotifications() {
        setIndicationsEnabled(false);
    }

    /**
     * Unlike the disable path, a failure here is thrown and fails the shared stream for its
     * current subscribers.
     */
    private void enableNotifications() throws GattException {
        setNotificationsEnabled(true);
    }

    private void removeWriteListener(GattOperations.GattCallback<R, U> listener) {
        removeListener(listener);
    }

    private void removeReadListener(GattOperations.GattCallback<R, U> listener) {
        removeListener(listener);
    }

    private void removeCommandListener(GattOperations.GattCallback<R, U> listener) {
        removeListener(listener);
    }

    private void removeUpdateListener(GattOperations.GattCallback<R, U> listener) {
        removeListener(listener);
    }

    /**
     * If enabling throws, doFinally still tries to switch notifications off. After the last
     * subscriber leaves, a later subscriber starts a new cycle and notifications are enabled
     * again.
     */
    private Flowable<U> createUpdateStream() {
        // shared stream: notifications are enabled on first subscription and disabled after the last one
        return Completable.fromAction(this::enableNotifications).andThen(notifications())
                .doFinally(this::disableNotifications)
                .share();
    }

    private void removeCompletableListener(GattOperations.GattCallback<R, U> listener) {
        removeListener(listener);
    }

    @Override
    public Flowable<U> indications() {
        // notifications() instead returns a new, unshared stream that leaves the notification
        // switch untouched.
        return updateStream;
    }

    @Override
    public Single<R> read() {
        // Nothing runs until subscription; each subscriber issues its own read.
        return Single.create(this::readValueSingle);
    }

    @Override
    public Completable write(W value) {
        return writeWithType(value, GattWriteType.DEFAULT);
    }

    @Override
    public Completable writeWithType(W value, GattWriteType writeType) {
        // Each subscription packs and writes the value again.
        return Completable.create(emitter -> writeValueWithCompletable(value, writeType, emitter));
    }

    @Override
    public Completable enableCharacteristic(ClientConfiguration configuration) {
        return Completable.create(emitter -> performCompletableCommand(configuration, emitter));
    }

    @Override
    public Completable disableCharacteristic(ClientConfiguration disabledConfiguration) {
        return Completable.create(emitter -> runCompletableCommand(disabledConfiguration, emitter));
    }

    @Override
    public Flowable<U> notifications() {
        // BUFFER keeps every update in an unbounded queue until the subscriber requests it.
        return Flowable.create(this::observeUpdates, BackpressureStrategy.BUFFER);
    }

    public void addListener(GattOperations.GattCallback<R, U> listener) {
        listeners.add(listener);
    }

    /**
     * Removes one equal entry; removing a callback twice, or one never added, leaves the list
     * unchanged.
     */
    public void removeListener(GattOperations.GattCallback<R, U> listener) {
        listeners.remove(listener);
    }

    public final void readRaw() throws GattException {
        characteristic.read();
    }

    @Override
    public final void setNotificationsEnabled(boolean enabled) throws GattException {
        characteristic.setNotification(enabled);
    }

    @Override
    public final void setIndicationsEnabled(boolean enabled) {
        // A GattException is logged as a warning and swallowed, so callers learn nothing of the
        // failure; other exceptions still propagate.
        try {
            setNotificationsEnabled(enabled);
        } catch (GattException e) {
            logger.warn("setIndicationsEnabled(): " + e.getMessage());
        }
    }

    public final void writeRaw(W value, GattWriteType writeType) throws GattException {
        try {
            // Packing happens before the client is called, so a conversion failure sends nothing;
            // it is rethrown as GattException with the conversion error as its cause.
            characteristic.write(writeConverter.pack(value), writeType);
        } catch (TypeConversionException exception) {
            throw new GattException("Failed to pack the value into payload", exception);

        }
    }

    /**
     * Finishes one Completable from onCharacteristicWriteError: a null exception completes,
     * otherwise it fails with that exception; events after disposal are ignored.
     */
    private class CompletableResultListener extends GattOperations.EmptyGattCallback<R, U> {

        private final CompletableEmitter emitter;

        CompletableResultListener(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onCharacteristicWriteError(GattException exception, ClientConfiguration value) {
            if (!emitter.isDisposed()) {
                if (exception == null) {
                    emitter.onComplete();
                } else {
                    emitter.onError(exception);
                }
            }
        }

    }

    /**
     * Maps client callbacks onto the callback list: onReadError to onError, onConfigurationError
     * to onCharacteristicError, onWriteError to onRead using the read converter,
     * onConfigurationResult to onCharacteristicWriteError, and onWriteResult to onNotify using the
     * update converter.
     */
    private class ListenerDispatcher implements GattCharacteristicClient.CharacteristicListener {

        private void dispatchUpdate(GattException exception, U value) {
            for (GattOperations.GattCallback<R, U> listener : listeners) {
                listener.onNotify(exception, value);
            }
        }

        private void dispatchError(GattException exception) {
            for (GattOperations.GattCallback<R, U> listener : listeners) {
                listener.onError(exception);
            }
        }

        private void dispatchRead(GattException exception, R value) {
            for (GattOperations.GattCallback<R, U> listener : listeners) {
                listener.onRead(exception, value);
            }
        }

        private void dispatchCommandResult(GattException exception, ClientConfiguration configuration) {
            for (GattOperations.GattCallback<R, U> listener : listeners) {
                listener.onCharacteristicError(exception, configuration);
            }
        }

        private void dispatchCommandCompletion(GattException exception, ClientConfiguration configuration) {
            for (GattOperations.GattCallback<R, U> listener : listeners) {
                listener.onCharacteristicWriteError(exception, configuration);
            }
        }

        @Override
        public void onReadError(GattException exception) {
            dispatchError(exception);
        }

        @Override
        public void onConfigurationError(GattException exception, ClientConfiguration configuration) {
            // None of the callbacks created in this file override onCharacteristicError; only
            // callbacks added through addListener from outside can act on these events.
            dispatchCommandResult(exception, configuration);
        }

        @Override
        public void onWriteError(GattException exception, GattPayload payload) {
            // A failed unpack replaces the null exception, so listeners get the exception with a
            // null value and a pending read fails instead of receiving null.
            R value = null;
            if (exception == null) {
                try {
                    value = readConverter.unpack(payload);
                } catch (TypeConversionException e) {
                    exception = new GattException("Failed to unpack the payload.", e);
                }
            }
            dispatchRead(exception, value);
        }

        @Override
        public void onConfigurationResult(GattException exception, ClientConfiguration configuration) {
            dispatchCommandCompletion(exception, configuration);
        }

        @Override
        public void onWriteResult(GattException exception, GattPayload payload) {
            // Same as above with the update converter; an unpack failure ends every observing
            // notification stream with that GattException.
            U value = null;
            if (exception == null) {
                try {
                    value = updateConverter.unpack(payload);
                } catch (TypeConversionException e) {
                    exception = new GattException("Failed to unpack the payload.", e);
                }
            }
            dispatchUpdate(exception, value);
        }
    }

}
