/*
 * Supplies the firmware update data stream to Dagger. The constructor keeps the module and four
 * providers, and each get() resolves them and passes the results to provide. provide calls the
 * module's createDataCharacteristic with the Void converter and a ByteArrayConverter for the
 * streamed data, and rejects a null result.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link FirmwareUpdateStreaming} created by the {@link FirmwareUpdateCharacteristicFactory} module.
 */
public final class FirmwareUpdateStreamingFactory implements Factory<FirmwareUpdateStreaming> {

    private final FirmwareUpdateCharacteristicFactory module;
    private final Provider<GattClient> clientProvider;
    private final Provider<GattObjectFactory> gattObjectFactoryProvider;
    private final Provider<VoidConverter> converterProvider;
    /**
     * Converter for the streamed payload, passed as the last argument of createDataCharacteristic.
     */
    private final Provider<ByteArrayConverter> streamingConverterProvider;

    /**
     * Stores the arguments as given; no provider is queried until get() runs.
     */
    public FirmwareUpdateStreamingFactory(FirmwareUpdateCharacteristicFactory module,
        Provider<GattClient> clientProvider,
        Provider<GattObjectFactory> gattObjectFactoryProvider,
        Provider<VoidConverter> converterProvider,
        Provider<ByteArrayConverter> streamingConverterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gattObjectFactoryProvider = gattObjectFactoryProvider;
        this.converterProvider = converterProvider;
        this.streamingConverterProvider = streamingConverterProvider;
    }

    /**
     * Lets callers that already hold the dependencies build the stream without going through
     * providers.
     */
    public static FirmwareUpdateStreaming provide(
        FirmwareUpdateCharacteristicFactory module,
        GattClient client,
        GattObjectFactory gattObjectFactory,
        VoidConverter converter,
        ByteArrayConverter streamingConverter) {
        // checkNotNullFromProvides throws NullPointerException when createDataCharacteristic
        // returns null, so no null FirmwareUpdateStreaming is handed out.
        return Preconditions.checkNotNullFromProvides(module.createDataCharacteristic(client, gattObjectFactory, converter, streamingConverter));
    }

    public static FirmwareUpdateStreamingFactory create(FirmwareUpdateCharacteristicFactory module,
        Provider<GattClient> clientProvider,
        Provider<GattObjectFactory> gattObjectFactoryProvider,
        Provider<VoidConverter> converterProvider,
        Provider<ByteArrayConverter> streamingConverterProvider) {
        return new FirmwareUpdateStreamingFactory(module, clientProvider, gattObjectFactoryProvider, converterProvider,
            streamingConverterProvider);
    }

    @Override
    public FirmwareUpdateStreaming get() {
        // Every call queries all providers and calls the module again, so this factory caches
        // nothing itself.
        return provide(module, clientProvider.get(), gattObjectFactoryProvider.get(), converterProvider.get(),
            streamingConverterProvider.get());
    }
}
