/*
 * Supplies the firmware update StreamWriter by passing a GATT Writer and the
 * FirmwareUpdateStreaming settings to the module's createStreamWriter. Both providers are queried
 * on each get(), so this factory caches nothing. A null from the module fails immediately with a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateStreaming;

/**
 * Dagger factory for class: {@link StreamWriter}.
 */
public final class FirmwareUpdateStreamHandlerFactory implements dagger.internal.Factory {

    /**
     * Module whose createStreamWriter builds the result.
     */
    private final PumpFirmwareUpdateFactory module;
    /**
     * Supplies the low-level GATT Writer that the module wraps.
     */
    private final javax.inject.Provider<Writer> gattStreamProvider;
    /**
     * Supplies the FirmwareUpdateStreaming settings handed to the module along with the writer.
     */
    private final javax.inject.Provider<FirmwareUpdateStreaming> configProvider;

    public FirmwareUpdateStreamHandlerFactory(PumpFirmwareUpdateFactory module,
                                              javax.inject.Provider<Writer> gattStreamProvider,
                                              javax.inject.Provider<FirmwareUpdateStreaming> configProvider) {
        this.module = module;
        this.gattStreamProvider = gattStreamProvider;
        this.configProvider = configProvider;
    }

    /**
     * @return an instance of {@link StreamWriter} provided by the given module
     */
    public static StreamWriter provideStreamHandler(PumpFirmwareUpdateFactory instance,
                                                    Writer gattStream,
                                                    FirmwareUpdateStreaming config) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createStreamWriter(gattStream, config));
    }

    /**
     * @return an new {@link FirmwareUpdateStreamHandlerFactory} object with all fields initialisation
     */
    public static FirmwareUpdateStreamHandlerFactory create(PumpFirmwareUpdateFactory module,
                                                            javax.inject.Provider<Writer> gattStreamProvider,
                                                            javax.inject.Provider<FirmwareUpdateStreaming> configProvider) {
        return new FirmwareUpdateStreamHandlerFactory(module, gattStreamProvider, configProvider);
    }

    public StreamWriter get() {
        // Resolves the writer first and then the settings, and builds a new result per call unless
        // the module returns a shared one.
        return provideStreamHandler(module, gattStreamProvider.get(), configProvider.get());
    }

}
