/*
 * Dagger factory for CertificateManagementPumpApiImpl: each get() reads the exchange and timeout
 * providers once and builds a new instance through newInstance.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CertificateManagementPumpApiImplFactory implements Factory<CertificateManagementPumpApiImpl> {
    private final Provider<CertificateManagementExchange> exchangeProvider;

    /**
     * The Integer from this provider becomes the timeout of every request the built instance
     * makes.
     */
    private final Provider<Integer> timeoutProvider;

    public CertificateManagementPumpApiImplFactory(Provider<CertificateManagementExchange> exchangeProvider,
            Provider<Integer> timeoutProvider) {
        this.exchangeProvider = exchangeProvider;
        this.timeoutProvider = timeoutProvider;
    }

    public static CertificateManagementPumpApiImplFactory create(Provider<CertificateManagementExchange> exchangeProvider,
            Provider<Integer> timeoutProvider) {
        return new CertificateManagementPumpApiImplFactory(exchangeProvider, timeoutProvider);
    }

    /**
     * Static path that lets generated code build the instance without providers; it can reach the
     * package-private constructor because it lives in the same package.
     */
    public static CertificateManagementPumpApiImpl newInstance(CertificateManagementExchange exchange, Integer timeout) {
        return new CertificateManagementPumpApiImpl(exchange, timeout);
    }

    @Override
    public CertificateManagementPumpApiImpl get() {
        return newInstance(exchangeProvider.get(), timeoutProvider.get());
    }

}
