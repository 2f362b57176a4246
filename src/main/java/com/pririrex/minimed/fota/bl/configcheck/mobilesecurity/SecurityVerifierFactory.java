/*
 * Supplies CheckScreenLockPresenceUseCase objects for Dagger from a MobileSecurityConfigsProvider
 * provider and a SecurityStateRepository provider. These are the same two types
 * SecurityCheckFactory uses for the developer-options check. Both are stored at construction and
 * read only when provide() runs, directly or through get(). provide() hands them, utilities first,
 * to newInstance.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity;

import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link CheckScreenLockPresenceUseCase} class
 */
public final class SecurityVerifierFactory implements Factory {

    private final Provider<MobileSecurityConfigsProvider> utilitiesProvider;

    private final Provider<SecurityStateRepository> securityRepositoryProvider;

    public SecurityVerifierFactory(Provider<MobileSecurityConfigsProvider> utilitiesProvider, Provider<SecurityStateRepository> securityRepositoryProvider) {
        this.utilitiesProvider = utilitiesProvider;
        this.securityRepositoryProvider = securityRepositoryProvider;
    }

    /**
     * Builds a new use case on each call from the providers' current values.
     */
    public CheckScreenLockPresenceUseCase provide() {
        return newInstance(utilitiesProvider.get(), securityRepositoryProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static CheckScreenLockPresenceUseCase newInstance(MobileSecurityConfigsProvider utilities, SecurityStateRepository securityRepository) {
        return new CheckScreenLockPresenceUseCase(utilities, securityRepository);
    }

    /**
     * Static counterpart of the constructor; it stores the two providers and requests nothing from
     * them.
     */
    public static SecurityVerifierFactory create(Provider<MobileSecurityConfigsProvider> utilitiesProvider, Provider<SecurityStateRepository> securityRepositoryProvider) {
        return new SecurityVerifierFactory(utilitiesProvider, securityRepositoryProvider);
    }
}
