/*
 * Adapts a server characteristic binding to typed values, converting between GattPayload and R, W
 * or U in both directions. Outgoing notifications are packed by valueConverter and sent through
 * the binding. Read requests ask the current handler for an R value, which readConverter packs.
 * Write results are unpacked by writeConverter and passed to the handler together with any error.
 * The constructor registers an inner listener on the binding, and the handler can be swapped at
 * any time under the accessor's monitor.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.ConversionNotSupportedException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.PackingException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConversionException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverter;

/**
 * Wraps a {@link BleGattServerCharacteristic} and translates the payload to a typed value {@link R} or {@link W}
 *
 * @param <R> the data type for the Read operation
 * @param <W> the data type for the Write operation
 * @param <U> the data type for the Notification
 */
public class ConvertingGattValueAccessor<R, W, U> implements GattValueAccessor<R, W, U> {

    private final BleGattServerCharacteristic binding;
    private final TypeConverter<R> readConverter;
    private final TypeConverter<W> writeConverter;
    private final TypeConverter<U> valueConverter;
    /**
     * Guarded by this accessor's monitor; null means no handler is registered, so reads fail and
     * every other event is dropped.
     */
    private GattValueHandler<R, W> handler;

    public ConvertingGattValueAccessor(BleGattServerCharacteristic binding, TypeConverter<R> readConverter,
                                       TypeConverter<W> writeConverter,
                                       TypeConverter<U> valueConverter) {
        this.binding = binding;
        // From here on the binding delivers its read, write, config and notification events to
        // this accessor's inner listener.
        this.binding.setListener(new ConvertingRequestHandler());
        this.readConverter = readConverter;
        this.writeConverter = writeConverter;
        this.valueConverter = valueConverter;
    }

    /**
     * Returns the binding's sendNotification result unchanged; a packing failure is thrown before
     * anything is sent.
     */
    @Override
    public int write(U value, boolean confirm, String... deviceIds) throws ConversionNotSupportedException, PackingException {
        GattPayload payload = valueConverter.pack(value);
        return binding.sendNotification(payload, confirm, deviceIds);
    }

    @Override
    public ClientConfiguration getCharacteristic(String deviceId) {
        return binding.getClientConfig(deviceId);
    }

    @Override
    public BleGattServerCharacteristic getBinding() {
        return this.binding;
    }

    @Override
    public synchronized void setHandler(GattValueHandler<R, W> handler) {
        this.handler = handler;
    }

    private class ConvertingRequestHandler implements BleGattServerCharacteristic.GattCharacteristicListener {

        /**
         * Locks the same monitor as setHandler, so a listener thread sees the latest handler.
         * Callers read it once into a local so the null check and the call use the same handler
         * even if it is replaced concurrently.
         */
        private GattValueHandler<R, W> currentHandler() {
            synchronized (ConvertingGattValueAccessor.this) {
                return handler;
            }
        }

        /**
         * Produces the response payload for a read: the handler supplies the value, and a
         * conversion failure is rethrown as GattException with the cause kept.
         */
        @Override
        public GattPayload getCharacteristic(String deviceId) throws GattException {
            GattValueHandler<R, W> handler = currentHandler();

            if (handler != null) {
                R value = handler.read(deviceId);
                try {
                    return readConverter.pack(value);
                } catch (TypeConversionException e) {
                    throw new GattException("Failed to pack the value into payload", e);
                }
            }

            // Reached only when no handler is set.
            throw new GattException("Read request can't be handled.");
        }

        /**
         * The handler receives either the unpacked value with a null error, or a null value with
         * an error. The error comes either from the binding (in that case unpacking is skipped) or
         * from a failed conversion, which replaces it.
         */
        @Override
        public void onCharacteristicWritten(GattException e, String deviceId, GattPayload payload) {
            W value = null;
            if (e == null) {
                try {
                    value = writeConverter.unpack(payload);
                } catch (TypeConversionException e1) {
                    e = new GattException("Failed to pack the value into payload", e1);
                }
            }

            GattValueHandler<R, W> handler = currentHandler();
            if (handler != null) {
                handler.onWriteResponse(e, deviceId, value);
            }
        }

        @Override
        public void onClientConfigChanged(String deviceId, ClientConfiguration config) {
            GattValueHandler<R, W> handler = currentHandler();
            if (handler != null) {
                handler.onCharacteristicChanged(deviceId, config);
            }
        }

        @Override
        public void onNotificationSent(String deviceId, boolean successfulDelivery) {
            GattValueHandler<R, W> handler = currentHandler();
            if (handler != null) {
                handler.onNotify(deviceId, successfulDelivery);
            }
        }
    }
}
