/*
 * Dagger factory that builds a new PackageUpdateServiceImpl on each get(), taking a client and a
 * retry policy from the two injected providers at that moment. create() wraps the providers into a
 * factory, while newInstance() builds a service directly from objects already at hand.
 */
package com.pririrex.minimed.teneo.api.packageupdate;

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.teneo.client.PackageUpdateClient;

public final class PackageUpdateServiceFactory implements dagger.internal.Factory<PackageUpdateServiceImpl> {

    private final javax.inject.Provider<PackageUpdateClient> clientProvider;
    private final javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider;

    public PackageUpdateServiceFactory(
        javax.inject.Provider<PackageUpdateClient> clientProvider,
        javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider) {
        this.clientProvider = clientProvider;
        this.retryPolicyProvider = retryPolicyProvider;
    }

    public PackageUpdateServiceImpl provide() {
        // Both providers are asked again on each call, so whether services share a client or
        // policy depends on how those providers are scoped.
        return newInstance(clientProvider.get(), retryPolicyProvider.get());
    }

    @Override
    public PackageUpdateServiceImpl get() {
        return provide();
    }

    public static PackageUpdateServiceFactory create(final javax.inject.Provider<PackageUpdateClient> clientProvider,
        final javax.inject.Provider<ReactiveRetryPolicy> retryPolicyProvider) {
        return new PackageUpdateServiceFactory(clientProvider, retryPolicyProvider);
    }

    public static PackageUpdateServiceImpl newInstance(PackageUpdateClient client,
        final ReactiveRetryPolicy tokenProvider) {
        // The retry policy is passed on under the name tokenProvider, which the service stores in
        // its field of that name.
        return new PackageUpdateServiceImpl(client, tokenProvider);
    }
}
