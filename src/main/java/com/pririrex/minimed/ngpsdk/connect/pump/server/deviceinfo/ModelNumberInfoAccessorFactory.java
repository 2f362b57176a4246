/*
 * Builds a String-valued GATT value accessor for a Dagger graph by calling the
 * softwareRevisionCharacteristic method of a DeviceInfoServices module, with a ModelNumberInfo
 * object as the response argument. The module is stored once. The server proxy, GATT object
 * factory, string converter, void converter and ModelNumberInfo are read from providers on each
 * get. They pass through provideInstance to the static provide, which makes the call and checks
 * the result for null.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ModelNumberInfo;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

public final class ModelNumberInfoAccessorFactory implements dagger.internal.Factory {
    private final DeviceInfoServices module;

    private final javax.inject.Provider<GattServerProxy> serverProvider;

    private final javax.inject.Provider<GattObjectFactory> gattProvider;

    private final javax.inject.Provider<StringConverter> converterProvider;

    private final javax.inject.Provider<VoidConverter> valueConverterProvider;

    /**
     * Unlike ModelNumberAccessorFactory, which takes a ModelNumberHandler, this factory's response
     * comes from a provider of ModelNumberInfo.
     */
    private final javax.inject.Provider<ModelNumberInfo> responseProvider;

    public ModelNumberInfoAccessorFactory(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<ModelNumberInfo> responseProvider) {

        this.module = module;
        this.serverProvider = serverProvider;
        this.gattProvider = gattProvider;
        this.converterProvider = converterProvider;
        this.valueConverterProvider = valueConverterProvider;
        this.responseProvider = responseProvider;
    }

    public GattValueAccessor<String, Void, Void> provideInstance() {
        // Provider values are gathered in parameter order, module excluded, before any module code
        // runs.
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
            ModelNumberInfo response) {

        // A null return from softwareRevisionCharacteristic becomes a NullPointerException from
        // Dagger's check; any other value is returned as is.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.softwareRevisionCharacteristic(server, gatt, converter, valueConverter, response));
    }

    public static ModelNumberInfoAccessorFactory create(
            DeviceInfoServices module,
            javax.inject.Provider<GattServerProxy> serverProvider,
            javax.inject.Provider<GattObjectFactory> gattProvider,
            javax.inject.Provider<StringConverter> converterProvider,
            javax.inject.Provider<VoidConverter> valueConverterProvider,
            javax.inject.Provider<ModelNumberInfo> responseProvider) {

        // Adds nothing beyond the constructor; the providers are stored, not called, until get
        // runs.
        return new ModelNumberInfoAccessorFactory(module, serverProvider, gattProvider, converterProvider, valueConverterProvider, responseProvider);
    }
}
