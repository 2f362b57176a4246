/*
 * Supplies the firmware update control point to Dagger. The constructor keeps the module and one
 * Provider per dependency. Each get() resolves all five providers and hands the results to the
 * static provide method. provide passes them to the module's createControlPoint, with the Void
 * converter alongside the request and response converters, and rejects a null result. create and
 * the constructor build the same factory, so either can be used to wire it.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link FirmwareUpdateExchange} created by the {@link FirmwareUpdateCharacteristicFactory} module.
 */
public final class FirmwareUpdateControlClientFactory implements Factory<FirmwareUpdateControlPointCharacteristic> {

    /**
     * Module whose createControlPoint builds the characteristic; it is called on every get(), not
     * once.
     */
    private final FirmwareUpdateCharacteristicFactory module;
    private final Provider<GattClient> clientProvider;
    private final Provider<GattObjectFactory> gattObjectFactoryProvider;
    private final Provider<VoidConverter> converterProvider;
    private final Provider<FirmwareUpdateRequestConverter> requestConverterProvider;
    private final Provider<FirmwareUpdateResponseConverter> responseConverterProvider;

    /**
     * All arguments are kept as given; nothing is resolved until get() runs.
     */
    public FirmwareUpdateControlClientFactory(FirmwareUpdateCharacteristicFactory module,
        Provider<GattClient> clientProvider,
        Provider<GattObjectFactory> gattObjectFactoryProvider,
        Provider<VoidConverter> converterProvider,
        Provider<FirmwareUpdateRequestConverter> requestConverterProvider,
        Provider<FirmwareUpdateResponseConverter> responseConverterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gattObjectFactoryProvider = gattObjectFactoryProvider;
        this.converterProvider = converterProvider;
        this.requestConverterProvider = requestConverterProvider;
        this.responseConverterProvider = responseConverterProvider;
    }

    /**
     * Lets callers that already hold resolved dependencies build the characteristic without going
     * through providers.
     */
    public static FirmwareUpdateControlPointCharacteristic provide(
        FirmwareUpdateCharacteristicFactory module,
        GattClient client,
        GattObjectFactory gattObjectFactory,
        VoidConverter converter,
        FirmwareUpdateRequestConverter requestConverter,
        FirmwareUpdateResponseConverter responseConverter) {
        // checkNotNullFromProvides throws NullPointerException if createControlPoint returns null,
        // so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(module.createControlPoint(client, gattObjectFactory , converter, requestConverter, responseConverter));
    }

    public static FirmwareUpdateControlClientFactory create(FirmwareUpdateCharacteristicFactory module,
        Provider<GattClient> clientProvider,
        Provider<GattObjectFactory> gattObjectFactoryProvider,
        Provider<VoidConverter> converterProvider,
        Provider<FirmwareUpdateRequestConverter> requestConverterProvider,
        Provider<FirmwareUpdateResponseConverter> responseConverterProvider) {
        return new FirmwareUpdateControlClientFactory(module, clientProvider, gattObjectFactoryProvider, converterProvider,
            requestConverterProvider, responseConverterProvider);
    }

    @Override
    public FirmwareUpdateControlPointCharacteristic get() {
        // Each call asks every provider again, so whether dependencies are shared depends on how
        // those providers are bound.
        return provide(module, clientProvider.get(), gattObjectFactoryProvider.get(), converterProvider.get(),
            requestConverterProvider.get(), responseConverterProvider.get());
    }
}
