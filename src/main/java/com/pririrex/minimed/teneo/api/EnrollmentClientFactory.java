/*
 * Dagger factory for EnrollmentClient: get() and provide() both end in provideEnrollmentClient(),
 * which builds a new client through ClientModule on every call; the factory itself is a lazily
 * created singleton.
 */
package com.pririrex.minimed.teneo.api;

import com.pririrex.teneo.client.EnrollmentClient;

public final class EnrollmentClientFactory implements dagger.internal.Factory<EnrollmentClient> {

    /**
     * The instance of this class is a singleton.
     *
     * @return the instance
     */
    public static EnrollmentClientFactory getInstance() {
        return EnrollmentClientFactoryHolder.INSTANCE;
    }

    public static EnrollmentClient provideEnrollmentClient() {
        // checkNotNullFromProvides throws NullPointerException if ClientModule returns null, so
        // callers never receive a null client.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ClientModule.provideEnrollmentClient());
    }

    private static final class EnrollmentClientFactoryHolder {

        private static final EnrollmentClientFactory INSTANCE = new EnrollmentClientFactory();
    }

    public EnrollmentClient provide() {
        return provideEnrollmentClient();
    }

    @Override
    public EnrollmentClient get() {
        return provide();
    }
}
