/*
 * Dagger-style factory for CertificateManagerImpl. get() takes one value from each of the two
 * providers and builds a new manager on every call, with no caching. The static newInstance builds
 * directly from ready instances, and create wraps a pair of providers in a new factory.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApi;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateManagerImplFactory implements Factory<CertificateManagerImpl> {
    private final Provider<CertificateManagementPumpApi> pumpApiProvider;

    private final Provider<EnrollmentService> secureSessionApiProvider;

    public CertificateManagerImplFactory(Provider<CertificateManagementPumpApi> pumpApiProvider,
            Provider<EnrollmentService> secureSessionApiProvider) {
        this.pumpApiProvider = pumpApiProvider;
        this.secureSessionApiProvider = secureSessionApiProvider;
    }

    @Override
    public CertificateManagerImpl get() {
        // Asks the providers for their values at each call, not when the factory is built, so the
        // providers decide whether instances are shared.
        return newInstance(pumpApiProvider.get(), secureSessionApiProvider.get());
    }

    public static CertificateManagerImpl newInstance(CertificateManagementPumpApi pumpApi,
            EnrollmentService secureSessionApi) {
        return new CertificateManagerImpl(pumpApi, secureSessionApi);
    }

    public static CertificateManagerImplFactory create(Provider<CertificateManagementPumpApi> pumpApiProvider,
            Provider<EnrollmentService> secureSessionApiProvider) {
        return new CertificateManagerImplFactory(pumpApiProvider, secureSessionApiProvider);
    }
}
