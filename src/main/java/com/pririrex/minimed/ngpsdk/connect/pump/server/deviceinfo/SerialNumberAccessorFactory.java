/*
 * Hands a Dagger graph a String-valued GATT value accessor made by the serialNumberCharacteristic
 * method of a DeviceInfoServices module. That method takes a server proxy, a GATT object factory,
 * a string converter, a void converter and a SerialNumberInfo response. The module is fixed when
 * the factory is built. The other five inputs are pulled fresh from their providers each time get
 * or provideInstance runs. The static provide performs the module call and turns a null result
 * into an exception.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.SerialNumberInfo;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

public final class SerialNumberAccessorFactory implements dagger.internal.Factory {
    /**
     * Used for every call, since the field is final and set once.
     */
    private final DeviceInfoServices module;

    private final javax.inject.Provider<GattServerProxy> serverProvider;

    private final javax.inject.Provider<GattObjectFactory> gattProvider;

    private final javax.inject.Provider<StringConverter> converterProvider;

    private final javax.inject.Provider<VoidConverter> valueConverterProvider;

    private final javax.inject.Provider<SerialNumberInfo> responseProvider;

    public SerialNumberAccessorFactory(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<SerialNumberInfo> responseProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.converterProvider = converterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.responseProvider = responseProvider;
    }

    public GattValueAccessor<String, Void, Void> provideInstance() {
        // Lookups happen per call, so the module receives whatever objects the providers return at
        // that moment, not values captured at construction.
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
            SerialNumberInfo response) {

        // Dagger's checkNotNullFromProvides throws NullPointerException on a null module result
        // and returns the accessor otherwise.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.serialNumberCharacteristic(server, gatt, converter, valueConverter, response));
    }

    public static SerialNumberAccessorFactory create(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<SerialNumberInfo> responseProvider) {

        // Static alternative to the constructor, with no added checks.
        return new SerialNumberAccessorFactory(module, serverProvider, gattProvider, converterProvider, valueConverterProvider, responseProvider);
    }
}
