package com.pririrex.minimed.teneo.api.packageupdate;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.teneo.client.PackageUpdateClient;

/**
 * Builds a new PackageUpdateServiceImpl on every provide call, taking dependencies from the
 * providers at that moment.
 */
public final class PackageUpdateServiceFactory implements dagger.a.c {

    private final javax.a.a<PackageUpdateClient> clientProvider;
    private final javax.a.a<ReactiveRetryPolicy> retryPolicyProvider;

    public PackageUpdateServiceFactory(
        javax.a.a<PackageUpdateClient> clientProvider,
        javax.a.a<ReactiveRetryPolicy> retryPolicyProvider) {
        this.clientProvider = clientProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    public PackageUpdateServiceImpl provide() {
        // Both providers are queried on each call, so any scoping comes from the providers and not
        // from this factory.
        return newInstance(clientProvider.d(), retryPolicyProvider.d());
    }

    @Override
    public Object d() {
        return provide();
    }

    public static PackageUpdateServiceFactory create(final javax.a.a<PackageUpdateClient> clientProvider,
        final javax.a.a<ReactiveRetryPolicy> retryPolicyProvider) {
        // Static creation method matching the injection factory pattern; it keeps the providers as
        // given.
        return new PackageUpdateServiceFactory(clientProvider, retryPolicyProvider);
    }

    public static PackageUpdateServiceImpl newInstance(PackageUpdateClient client,
        final ReactiveRetryPolicy tokenProvider) {
        // Goes through the package-private constructor from the same package.
        return new PackageUpdateServiceImpl(client, tokenProvider);
    }
}
