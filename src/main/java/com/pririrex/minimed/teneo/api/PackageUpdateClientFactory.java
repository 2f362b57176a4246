/*
 * Dagger factory for PackageUpdateClient: get() and provide() both end in
 * providePackageUpdateClient(), which builds a new client through ClientModule on every call; the
 * factory itself is a lazily created singleton held by a nested class.
 */
package com.pririrex.minimed.teneo.api;

import com.pririrex.teneo.client.PackageUpdateClient;

public final class PackageUpdateClientFactory implements dagger.internal.Factory<PackageUpdateClient> {

    /**
     * The instance of this class is a singleton.
     *
     * @return the instance
     */
    public static PackageUpdateClientFactory getInstance() {
        return PackageUpdateClientFactoryHolder.INSTANCE;
    }

    public static PackageUpdateClient providePackageUpdateClient() {
        // checkNotNullFromProvides throws NullPointerException if ClientModule returns null, so a
        // null client never reaches callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ClientModule.providePackageUpdateClient());
    }

    private static final class PackageUpdateClientFactoryHolder {

        private static final PackageUpdateClientFactory INSTANCE = new PackageUpdateClientFactory();
    }

    public PackageUpdateClient provide() {
        return providePackageUpdateClient();
    }

    @Override
    public PackageUpdateClient get() {
        return provide();
    }
}
