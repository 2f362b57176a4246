/*
 * Supplies a SecureSessionServiceImpl from a SecureSessionClient and a ReactiveRetryPolicy. get
 * resolves both providers and passes them to newInstance, the only place here that calls the
 * constructor. Callers that already hold plain objects can call newInstance directly without
 * providers.
 */
package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.teneo.client.SecureSessionClient;

/**
 * Builds a new SecureSessionServiceImpl on every get call, taking dependencies from the providers
 * at that moment.
 */
public final class TeneoSecureSessionServiceFactory implements dagger.internal.Factory<SecureSessionServiceImpl> {

    private final javax.inject.Provider<SecureSessionClient> clientProvider;
    private final javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider;

    public TeneoSecureSessionServiceFactory(
        javax.inject.Provider<SecureSessionClient> clientProvider,
        javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider) {
        this.clientProvider = clientProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    @Override
    public SecureSessionServiceImpl get() {
        return newInstance(clientProvider.get(), retryPolicyProvider.get());
    }

    public static TeneoSecureSessionServiceFactory create(final javax.inject.Provider<SecureSessionClient> clientProvider,
        final javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider) {
        return new TeneoSecureSessionServiceFactory(clientProvider, retryPolicyProvider);
    }

    /**
     * Builds one service from ready objects; get passes it values fresh from the providers, so
     * both paths construct the service in the same way.
     */
    public static SecureSessionServiceImpl newInstance(SecureSessionClient client, final ReactiveRetryPolicy tokenProvider) {
        return new SecureSessionServiceImpl(client, tokenProvider);
    }
}
