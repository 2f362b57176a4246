/*
 * Places a byte[]-valued GATT value accessor in a Dagger graph, obtained from the
 * pnpIdCharacteristic method of a DeviceInfoServices module. The factory holds that module and
 * five providers whose values become the method's remaining arguments. Among them are a byte-array
 * converter for the accessor's value, a void converter beside it, and a PnpIdHandler as the
 * response. get runs provideInstance, which reads every provider and defers to the static provide
 * for the module call and its null check.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.PnpIdHandler;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

public final class PnpIdAccessorFactory implements dagger.internal.Factory {
    private final DeviceInfoServices module;

    private final javax.inject.Provider<GattServerProxy> serverProvider;

    private final javax.inject.Provider<GattObjectFactory> gattProvider;

    private final javax.inject.Provider<ByteArrayConverter> converterProvider;

    private final javax.inject.Provider<VoidConverter> valueConverterProvider;

    /**
     * Its PnpIdHandler type matches what PnpIdHandlerFactory in this package creates, a handler
     * built with no arguments.
     */
    private final javax.inject.Provider<PnpIdHandler> responseProvider;

    public PnpIdAccessorFactory(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<ByteArrayConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<PnpIdHandler> responseProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.converterProvider = converterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.responseProvider = responseProvider;
    }

    public GattValueAccessor<byte[], Void, Void> provideInstance() {
        // Providers are read on every call and nothing is memoized, so each get repeats the module
        // call.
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
            PnpIdHandler response) {

        // A null from the module is rejected with a NullPointerException by
        // checkNotNullFromProvides; otherwise the accessor passes through unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.pnpIdCharacteristic(server, gatt, converter, valueConverter, response));
    }

    public static PnpIdAccessorFactory create(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<ByteArrayConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<PnpIdHandler> responseProvider) {

        // The providers passed here are only stored; none of them is queried until get or
        // provideInstance runs.
        return new PnpIdAccessorFactory(module, serverProvider, gattProvider, converterProvider, valueConverterProvider, responseProvider);
    }
}
