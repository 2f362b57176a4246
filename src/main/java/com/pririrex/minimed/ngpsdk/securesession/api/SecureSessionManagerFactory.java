/*
 * Dagger-style factory that builds SecureSessionServiceImpl from five providers. get() pulls one
 * value from each provider on every call and passes them to newInstance in constructor order.
 * create only wraps the providers in a new factory. Two providers share the type
 * SecureSessionService, so only their position tells them apart.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApi;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionManagerFactory implements Factory<SecureSessionServiceImpl> {
    private final Provider<EnrollmentService> secureSessionApiProvider;

    /**
     * This provider and sessionStoreProvider have the same type, so swapping them still compiles.
     * Their order in the constructor and in create is what decides which one becomes sessionData
     * and which becomes sessionStore.
     */
    private final Provider<SecureSessionService> sessionDataProvider;

    private final Provider<SecureSessionService> sessionStoreProvider;

    private final Provider<CertificateManagementPumpApi> pumpApiProvider;

    private final Provider<SecureSessionEstablishmentPumpApi> sessionEventProvider;

    public SecureSessionManagerFactory(Provider<EnrollmentService> secureSessionApiProvider,
            Provider<SecureSessionService> sessionDataProvider,
            Provider<SecureSessionService> sessionStoreProvider, Provider<CertificateManagementPumpApi> pumpApiProvider,
            Provider<SecureSessionEstablishmentPumpApi> sessionEventProvider) {
        this.secureSessionApiProvider = secureSessionApiProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.pumpApiProvider = pumpApiProvider;
        this.sessionEventProvider = sessionEventProvider;
    }

    @Override
    public SecureSessionServiceImpl get() {
        // Values are fetched in the same order as the constructor parameters, with sessionData
        // before sessionStore, and there is no caching between calls.
        return newInstance(secureSessionApiProvider.get(), sessionDataProvider.get(), sessionStoreProvider
                .get(), pumpApiProvider.get(), sessionEventProvider.get());
    }

    /**
     * Arguments go to the SecureSessionServiceImpl constructor in the order given here. Callers
     * must keep the two SecureSessionService arguments in this order.
     */
    public static SecureSessionServiceImpl newInstance(EnrollmentService secureSessionApi,
            SecureSessionService sessionData, SecureSessionService sessionStore,
            CertificateManagementPumpApi pumpApi,
            SecureSessionEstablishmentPumpApi sessionEvent) {
        return new SecureSessionServiceImpl(secureSessionApi, sessionData, sessionStore, pumpApi,
                sessionEvent);
    }

    public static SecureSessionManagerFactory create(Provider<EnrollmentService> secureSessionApiProvider,
            Provider<SecureSessionService> sessionDataProvider,
            Provider<SecureSessionService> sessionStoreProvider, Provider<CertificateManagementPumpApi> pumpApiProvider,
            Provider<SecureSessionEstablishmentPumpApi> sessionEventProvider) {
        return new SecureSessionManagerFactory(secureSessionApiProvider, sessionDataProvider, sessionStoreProvider, pumpApiProvider, sessionEventProvider);
    }
}
