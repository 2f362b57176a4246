/*
 * Dagger factory for SecureSessionClient: get() and provide() both end in
 * provideSecureSessionClient(), which builds a new client through ClientModule on every call; the
 * factory itself is a lazily created singleton held by a nested class.
 */
package com.pririrex.minimed.teneo.api;

import com.pririrex.teneo.client.SecureSessionClient;

public final class SecureSessionClientFactory implements dagger.internal.Factory<SecureSessionClient> {

    /**
     * The instance of this class is a singleton.
     *
     * @return the instance
     */
    public static SecureSessionClientFactory getInstance() {
        return SecureSessionClientFactoryHolder.INSTANCE;
    }

    public static SecureSessionClient provideSecureSessionClient() {
        // checkNotNullFromProvides throws NullPointerException if ClientModule returns null, so a
        // null client never reaches callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ClientModule.provideSecureSessionClient());
    }

    private static final class SecureSessionClientFactoryHolder {

        private static final SecureSessionClientFactory INSTANCE = new SecureSessionClientFactory();
    }

    public SecureSessionClient provide() {
        return provideSecureSessionClient();
    }

    @Override
    public SecureSessionClient get() {
        return provide();
    }
}
