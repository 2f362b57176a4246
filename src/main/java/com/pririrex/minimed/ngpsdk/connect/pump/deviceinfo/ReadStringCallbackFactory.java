/*
 * Supplies a String GattValueAccessor for injection through
 * DeviceInfoServices.firmwareRevisionCharacteristic. On each get, the GATT server proxy, GATT
 * object factory, string converter, void converter and FirmwareRevisionHandler are resolved from
 * their Providers and passed, with the held module, to provide. provide forwards them unchanged
 * and throws if the module returns null. The module is a plain field, so all calls share it, while
 * the five other dependencies are fetched anew each time.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReadStringCallbackFactory implements Factory<GattValueAccessor<String, Void, Void>> {
    /**
     * Held directly rather than through a Provider, so every get uses this object.
     */
    private final DeviceInfoServices module;
    private final Provider<GattServerProxy> serverProvider;
    private final Provider<GattObjectFactory> gattProvider;
    private final Provider<StringConverter> stringConverterProvider;
    private final Provider<VoidConverter> valueConverterProvider;
    /**
     * Supplies the FirmwareRevisionHandler given last to firmwareRevisionCharacteristic.
     */
    private final Provider<FirmwareRevisionHandler> dependencyProvider;

    public ReadStringCallbackFactory(DeviceInfoServices module, Provider<GattServerProxy> serverProvider,
            Provider<GattObjectFactory> gattProvider, Provider<StringConverter> stringConverterProvider,
            Provider<VoidConverter> valueConverterProvider,
            Provider<FirmwareRevisionHandler> dependencyProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.stringConverterProvider = stringConverterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GattValueAccessor<String, Void, Void> get() {
        // One get per Provider per call, in the same order as provide's parameters.
        return provide(module, serverProvider.get(), gattProvider.get(), stringConverterProvider.get(), valueConverterProvider.get(), dependencyProvider.get());
    }

    public static GattValueAccessor<String, Void, Void> provide(DeviceInfoServices module,
            GattServerProxy gattServerProxy, GattObjectFactory gattObjectFactory,
            StringConverter stringConverter, VoidConverter valueConverter,
            FirmwareRevisionHandler dependency) {
        // A null from firmwareRevisionCharacteristic makes checkNotNullFromProvides throw
        // NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(module.firmwareRevisionCharacteristic(gattServerProxy, gattObjectFactory, stringConverter, valueConverter, dependency));
    }

    public static ReadStringCallbackFactory create(DeviceInfoServices module,
            Provider<GattServerProxy> serverProvider, Provider<GattObjectFactory> gattProvider,
            Provider<StringConverter> stringConverterProvider,
            Provider<VoidConverter> valueConverterProvider,
            Provider<FirmwareRevisionHandler> dependencyProvider) {
        // Only captures the module and Providers; resolution is deferred to get.
        return new ReadStringCallbackFactory(module, serverProvider, gattProvider, stringConverterProvider, valueConverterProvider, dependencyProvider);
    }
}
