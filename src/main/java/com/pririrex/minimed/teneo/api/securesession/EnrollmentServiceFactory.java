/*
 * Dagger factory that builds a new EnrollmentServiceImpl on each get(), taking a client and a
 * retry policy from the two injected providers at that moment. create() wraps the providers into a
 * factory, while newInstance() builds a service directly from objects already at hand.
 */
package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.teneo.client.EnrollmentClient;

public final class EnrollmentServiceFactory implements dagger.internal.Factory<EnrollmentServiceImpl> {

    private final javax.inject.Provider<EnrollmentClient> clientProvider;
    private final javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider;

    public EnrollmentServiceFactory(
        javax.inject.Provider<EnrollmentClient> clientProvider,
        javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider) {
        this.clientProvider = clientProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    public EnrollmentServiceImpl provide() {
        // Both providers are asked again on each call, so whether services share a client or
        // policy depends on how those providers are scoped.
        return newInstance(clientProvider.get(), retryPolicyProvider.get());
    }

    @Override
    public EnrollmentServiceImpl get() {
        return provide();
    }

    public static EnrollmentServiceFactory create(final javax.inject.Provider<EnrollmentClient> clientProvider,
        final javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider) {
        return new EnrollmentServiceFactory(clientProvider, retryPolicyProvider);
    }

    public static EnrollmentServiceImpl newInstance(EnrollmentClient client, final ReactiveRetryPolicy tokenProvider) {
        return new EnrollmentServiceImpl(client, tokenProvider);
    }
}
