package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.teneo.client.EnrollmentClient;

/**
 * Builds a new EnrollmentServiceImpl on every provide call, taking dependencies from the providers
 * at that moment.
 */
public final class EnrollmentServiceFactory implements dagger.a.c {

    private final javax.a.a<EnrollmentClient> clientProvider;
    private final javax.a.a<ReactiveRetryPolicy> retryPolicyProvider;

    public EnrollmentServiceFactory(
        javax.a.a<EnrollmentClient> clientProvider,
        javax.a.a<ReactiveRetryPolicy> retryPolicyProvider) {
        this.clientProvider = clientProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    public EnrollmentServiceImpl provide() {
        // Both providers are queried on each call; this factory caches nothing.
        return newInstance(clientProvider.d(), retryPolicyProvider.d());
    }

    @Override
    public Object d() {
        return provide();
    }

    public static EnrollmentServiceFactory create(final javax.a.a<EnrollmentClient> clientProvider,
        final javax.a.a<ReactiveRetryPolicy> retryPolicyProvider) {
        return new EnrollmentServiceFactory(clientProvider, retryPolicyProvider);
    }

    public static EnrollmentServiceImpl newInstance(EnrollmentClient client, final ReactiveRetryPolicy tokenProvider) {
        // Goes through the package-private constructor from the same package.
        return new EnrollmentServiceImpl(client, tokenProvider);
    }
}
