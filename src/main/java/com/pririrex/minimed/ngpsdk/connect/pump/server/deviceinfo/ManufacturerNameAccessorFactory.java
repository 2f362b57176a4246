/*
 * Supplies a String-valued GATT value accessor to a Dagger graph, built by the
 * manufacturerNameCharacteristic method of a DeviceInfoServices module. That method takes a server
 * proxy, a GATT object factory, a string converter, a void converter and a
 * ManufacturerNameHandler. get and provideInstance fetch those five values from providers on each
 * call. The static provide makes the module call directly for callers that already hold the
 * values, and create simply wraps the constructor.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ManufacturerNameHandler;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

public final class ManufacturerNameAccessorFactory implements dagger.internal.Factory {
    /**
     * One module object serves all calls and is never replaced after construction.
     */
    private final DeviceInfoServices module;

    private final javax.inject.Provider<GattServerProxy> serverProvider;

    private final javax.inject.Provider<GattObjectFactory> gattProvider;

    private final javax.inject.Provider<StringConverter> converterProvider;

    private final javax.inject.Provider<VoidConverter> valueConverterProvider;

    /**
     * Provides the same ManufacturerNameHandler type that ManufacturerNameHandlerFactory in this
     * package constructs; which instance arrives depends on how the graph binds it.
     */
    private final javax.inject.Provider<ManufacturerNameHandler> responseProvider;

    public ManufacturerNameAccessorFactory(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<ManufacturerNameHandler> responseProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.converterProvider = converterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.responseProvider = responseProvider;
    }

    /**
     * Every call asks the providers again, so whether two accessors share a server proxy or
     * handler is decided by the providers' own scoping, not here.
     */
    public GattValueAccessor<String, Void, Void> provideInstance() {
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
            ManufacturerNameHandler response) {

        // A null result from the module method ends in a NullPointerException thrown by Dagger's
        // precondition check instead of being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.manufacturerNameCharacteristic(server, gatt, converter, valueConverter, response));
    }

    public static ManufacturerNameAccessorFactory create(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<ManufacturerNameHandler> responseProvider) {

        return new ManufacturerNameAccessorFactory(module, serverProvider, gattProvider, converterProvider, valueConverterProvider, responseProvider);
    }
}
