/*
 * Gives a Dagger graph a String-valued GATT value accessor produced by the
 * modelNumberCharacteristic method of a DeviceInfoServices module. The module object is fixed at
 * construction. The server proxy, GATT object factory, string converter, void converter and
 * ModelNumberHandler come from providers that are read anew on each get. Those values flow through
 * provideInstance into the static provide, which makes the module call and refuses a null result.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ModelNumberHandler;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

public final class ModelNumberAccessorFactory implements dagger.internal.Factory {
    private final DeviceInfoServices module;

    private final javax.inject.Provider<GattServerProxy> serverProvider;

    private final javax.inject.Provider<GattObjectFactory> gattProvider;

    private final javax.inject.Provider<StringConverter> converterProvider;

    private final javax.inject.Provider<VoidConverter> valueConverterProvider;

    /**
     * Typed to ModelNumberHandler, the type that ModelNumberHandlerFactory in this package builds,
     * whereas ModelNumberInfoAccessorFactory takes a ModelNumberInfo instead.
     */
    private final javax.inject.Provider<ModelNumberHandler> responseProvider;

    public ModelNumberAccessorFactory(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<ModelNumberHandler> responseProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.converterProvider = converterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.responseProvider = responseProvider;
    }

    public GattValueAccessor<String, Void, Void> provideInstance() {
        // No result is cached, so each call runs the module method again; whether that yields a
        // new accessor is up to the module.
        return provide(module, serverProvider.get(), gattProvider.get(), converterProvider.get(), valueConverterProvider.get(), responseProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static GattValueAccessor<String, Void, Void> provide(
            DeviceInfoServices module,
            GattServerProxy server,
            GattObjectFactory gatt,
            StringConverter converter,
            VoidConverter valueConverter,
            ModelNumberHandler response) {

        // Dagger's checkNotNullFromProvides returns the accessor unchanged when it is non-null and
        // throws NullPointerException otherwise.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.modelNumberCharacteristic(server, gatt, converter, valueConverter, response));
    }

    public static ModelNumberAccessorFactory create(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<ModelNumberHandler> responseProvider) {

        // Static entry point used in place of the constructor; it adds no checks of its own.
        return new ModelNumberAccessorFactory(module, serverProvider, gattProvider, converterProvider, valueConverterProvider, responseProvider);
    }
}
