/*
 * Wires a byte[]-valued GATT value accessor into a Dagger graph by handing its construction to the
 * systemIdCharacteristic method of a DeviceInfoServices module. The factory keeps the module
 * object itself plus one provider for each of that method's five other arguments. On each get it
 * pulls one value from every provider and hands them, with the module, to the static provide. It
 * then returns the module's result once that result has been checked for null.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.MacAddressInfo;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

public final class MacAddressAccessorFactory implements dagger.internal.Factory {
    /**
     * Held directly rather than through a provider, so every accessor made by this factory comes
     * from the same module object.
     */
    private final DeviceInfoServices module;

    private final javax.inject.Provider<GattServerProxy> serverProvider;

    private final javax.inject.Provider<GattObjectFactory> gattProvider;

    private final javax.inject.Provider<ByteArrayConverter> converterProvider;

    private final javax.inject.Provider<VoidConverter> valueConverterProvider;

    private final javax.inject.Provider<MacAddressInfo> responseProvider;

    public MacAddressAccessorFactory(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<ByteArrayConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<MacAddressInfo> responseProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.converterProvider = converterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.responseProvider = responseProvider;
    }

    public GattValueAccessor<byte[], Void, Void> provideInstance() {
        // The five provider lookups run left to right before provide is entered, so a provider
        // that throws stops the call before the module is reached.
        return provide(module, serverProvider.get(), gattProvider.get(), converterProvider.get(), valueConverterProvider.get(), responseProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static GattValueAccessor<byte[], Void, Void> provide(
            DeviceInfoServices module,
            GattServerProxy server,
            GattObjectFactory gatt,
            ByteArrayConverter converter,
            VoidConverter valueConverter,
            MacAddressInfo response) {

        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // this method never hands back a null accessor.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.systemIdCharacteristic(server, gatt, converter, valueConverter, response));
    }

    public static MacAddressAccessorFactory create(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<ByteArrayConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<MacAddressInfo> responseProvider) {

        // Stores the module and providers without calling any of them; lookups wait until get or
        // provideInstance runs.
        return new MacAddressAccessorFactory(module, serverProvider, gattProvider, converterProvider, valueConverterProvider, responseProvider);
    }
}
