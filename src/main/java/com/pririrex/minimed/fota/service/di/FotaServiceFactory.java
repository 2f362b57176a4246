/*
 * Supplies an IfuServiceLauncher each time get() is called. get() goes through createService,
 * which reads a fresh Context from the injected provider and passes it, with the module, to the
 * static provideService. The static create and provideService entry points let component code
 * build the factory, or call the module directly, without holding an instance.
 */
package com.pririrex.minimed.fota.service.di;

import android.content.Context;

import com.pririrex.minimed.fota.service.IfuServiceLauncher;

import dagger.internal.Factory;

/**
 * Dagger factory that obtains the {@code IfuServiceLauncher} from {@link ServiceModule}.
 */
public final class FotaServiceFactory implements Factory<IfuServiceLauncher> {

    private final ServiceModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public FotaServiceFactory(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FotaServiceFactory create(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
        return new FotaServiceFactory(module, contextProvider);
    }

    public IfuServiceLauncher createService() {
        return FotaServiceFactory.provideService(module, contextProvider.get());
    }

    public static IfuServiceLauncher provideService(ServiceModule module, Context context) {
        // A null returned by the module throws here, so get() never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideService(context));
    }

    @Override
    public IfuServiceLauncher get() {
        return createService();
    }
}
