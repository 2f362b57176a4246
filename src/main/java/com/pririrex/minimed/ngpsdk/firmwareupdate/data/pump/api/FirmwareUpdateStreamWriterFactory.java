/*
 * Supplies a StreamReader by passing a GATT Reader2 and the FirmwareUpdateStreaming settings to
 * the module's createStreamReader. Both providers are queried on each get(), so this factory
 * caches nothing. A null from the module fails immediately with a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateStreaming;

/**
 * Dagger factory for class: {@link StreamReader}
 */
public final class FirmwareUpdateStreamWriterFactory implements dagger.internal.Factory {

    /**
     * Module whose createStreamReader builds the result.
     */
    private final PumpFirmwareUpdateFactory module;
    /**
     * Supplies the Reader2 that the module wraps into the StreamReader.
     */
    private final javax.inject.Provider<Reader2> gattStreamProvider;
    /**
     * Supplies the FirmwareUpdateStreaming settings handed to the module along with the reader.
     */
    private final javax.inject.Provider<FirmwareUpdateStreaming> configProvider;

    public FirmwareUpdateStreamWriterFactory(PumpFirmwareUpdateFactory module,
                                             javax.inject.Provider<Reader2> gattStreamProvider,
                                             javax.inject.Provider<FirmwareUpdateStreaming> configProvider) {
        this.module = module;
        this.gattStreamProvider = gattStreamProvider;
        this.configProvider = configProvider;
    }

    /**
     * @return an instance of {@link StreamReader} provided by the given module
     */
    public static StreamReader provideStreamWriter(PumpFirmwareUpdateFactory instance,
                                                   Reader2 gattStream,
                                                   FirmwareUpdateStreaming config) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createStreamReader(gattStream, config));
    }

    /**
     * @return an new {@link FirmwareUpdateStreamWriterFactory} object with all fields initialisation
     */
    public static FirmwareUpdateStreamWriterFactory create(PumpFirmwareUpdateFactory module,
                                                           javax.inject.Provider<Reader2> gattStreamProvider,
                                                           javax.inject.Provider<FirmwareUpdateStreaming> configProvider) {
        return new FirmwareUpdateStreamWriterFactory(module, gattStreamProvider, configProvider);
    }

    /** @return a {@link StreamReader} object instance */
    public StreamReader get() {
        // Resolves the reader first and then the settings, and builds a new result per call unless
        // the module returns a shared one.
        return provideStreamWriter(module, gattStreamProvider.get(), configProvider.get());
    }

}
