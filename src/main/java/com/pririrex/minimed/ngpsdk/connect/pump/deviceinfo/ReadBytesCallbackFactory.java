/*
 * Supplies a byte-array GattValueAccessor for injection by delegating to
 * DeviceInfoServices.ieee11073RcdlCharacteristic. get resolves the GATT server proxy, GATT object
 * factory, byte array converter, void converter and IeeeRcdlHandler from their Providers. provide
 * then passes them, with the held module, and rejects a null result. The module is stored as an
 * instance, so every get goes through the same module, while the other five dependencies are
 * fetched again on each call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReadBytesCallbackFactory implements Factory<GattValueAccessor<byte[], Void, Void>> {
    /**
     * The same module object serves every get; it is what actually builds the accessor.
     */
    private final DeviceInfoServices module;
    private final Provider<GattServerProxy> serverProvider;
    private final Provider<GattObjectFactory> gattProvider;
    private final Provider<ByteArrayConverter> bytesConverterProvider;
    private final Provider<VoidConverter> valueConverterProvider;
    /**
     * Supplies the IeeeRcdlHandler passed last to ieee11073RcdlCharacteristic.
     */
    private final Provider<IeeeRcdlHandler> dependencyProvider;

    public ReadBytesCallbackFactory(DeviceInfoServices module, Provider<GattServerProxy> serverProvider,
            Provider<GattObjectFactory> gattProvider,
            Provider<ByteArrayConverter> bytesConverterProvider,
            Provider<VoidConverter> valueConverterProvider, Provider<IeeeRcdlHandler> dependencyProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.bytesConverterProvider = bytesConverterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public GattValueAccessor<byte[], Void, Void> get() {
        // Each of the five Providers is queried once per call, in argument order.
        return provide(module, serverProvider.get(), gattProvider.get(), bytesConverterProvider.get(), valueConverterProvider.get(), dependencyProvider.get());
    }

    public static GattValueAccessor<byte[], Void, Void> provide(DeviceInfoServices module,
            GattServerProxy gattServerProxy, GattObjectFactory gattObjectFactory,
            ByteArrayConverter bytesConverter, VoidConverter valueConverter,
            IeeeRcdlHandler dependency) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
        // never yields null.
        return Preconditions.checkNotNullFromProvides(module.ieee11073RcdlCharacteristic(gattServerProxy, gattObjectFactory, bytesConverter, valueConverter, dependency));
    }

    public static ReadBytesCallbackFactory create(DeviceInfoServices module,
            Provider<GattServerProxy> serverProvider, Provider<GattObjectFactory> gattProvider,
            Provider<ByteArrayConverter> bytesConverterProvider,
            Provider<VoidConverter> valueConverterProvider,
            Provider<IeeeRcdlHandler> dependencyProvider) {
        // Stores the module and Providers only; nothing is resolved until get.
        return new ReadBytesCallbackFactory(module, serverProvider, gattProvider, bytesConverterProvider, valueConverterProvider, dependencyProvider);
    }
}
