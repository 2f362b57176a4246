/*
 * Supplies ModelNumberHandler objects, the response type consumed by ModelNumberAccessorFactory in
 * this package. A factory from create holds two providers and turns each get into one source
 * lookup, one sanitizer lookup and one constructor call. The static provide skips the providers
 * for callers that already have both objects.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoValueSanitizer;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ModelNumberHandler;

/**
 * Builds a ModelNumberHandler from an environment info source and the value sanitizer.
 */
public final class ModelNumberHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<DeviceInfoValueSanitizer> configProvider;

    public ModelNumberHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * The result is a new handler on every call, so holding this factory does not pin one handler
     * instance.
     */
    public ModelNumberHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static ModelNumberHandler provide(
            EnvironmentInfoProvider source,
            DeviceInfoValueSanitizer config) {

        return new ModelNumberHandler(source, config);
    }

    public static ModelNumberHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        return new ModelNumberHandlerFactory(sourceProvider, configProvider);
    }
}
