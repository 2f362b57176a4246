package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateStreaming;

/**
 * Dagger factory for class: {@link StreamWriter}.
 */
public final class FirmwareUpdateStreamHandlerFactory implements dagger.a.c {

    /**
     * This class builds a StreamWriter through the module's createStreamWriter from a Writer and
     * the streaming config.
     */
    private final PumpFirmwareUpdateFactory module;
    private final javax.a.a<Writer> gattStreamProvider;
    private final javax.a.a<FirmwareUpdateStreaming> configProvider;

    public FirmwareUpdateStreamHandlerFactory(PumpFirmwareUpdateFactory module,
                                              javax.a.a<Writer> gattStreamProvider,
                                              javax.a.a<FirmwareUpdateStreaming> configProvider) {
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
        // dagger.a.f.b applies to the module's result: a null return from createStreamWriter is
        // not passed on.
        return dagger.a.f.b(instance.createStreamWriter(gattStream, config));
    }

    /**
     * @return an new {@link FirmwareUpdateStreamHandlerFactory} object with all fields initialisation
     */
    public static FirmwareUpdateStreamHandlerFactory create(PumpFirmwareUpdateFactory module,
                                                            javax.a.a<Writer> gattStreamProvider,
                                                            javax.a.a<FirmwareUpdateStreaming> configProvider) {
        return new FirmwareUpdateStreamHandlerFactory(module, gattStreamProvider, configProvider);
    }

    public StreamWriter get() {
        // The writer and the config are resolved again on each call.
        return provideStreamHandler(module, gattStreamProvider.d(), configProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
