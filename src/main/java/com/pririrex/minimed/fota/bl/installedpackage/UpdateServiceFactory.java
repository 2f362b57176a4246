/*
 * Supplies StartCheckInstalledPackageUseCase, which needs no dependencies. The single factory
 * instance lives in a nested holder class, which the JVM initializes on the first getInstance
 * call.
 */
package com.pririrex.minimed.fota.bl.installedpackage;

import dagger.internal.Factory;

public final class UpdateServiceFactory implements Factory<StartCheckInstalledPackageUseCase> {
    private static final class Holder {
        private static final UpdateServiceFactory INSTANCE = new UpdateServiceFactory();
    }

    public static UpdateServiceFactory getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Builds a new use case on every call, even though the factory itself is a single shared
     * instance.
     */
    public static StartCheckInstalledPackageUseCase createService() {
        return new StartCheckInstalledPackageUseCase();
    }

    @Override
    public StartCheckInstalledPackageUseCase get() {
        return createService();
    }
}
