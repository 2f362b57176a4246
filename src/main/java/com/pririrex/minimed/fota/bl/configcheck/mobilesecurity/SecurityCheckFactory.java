/*
 * Supplies CheckDeveloperOptionsUseCase objects for Dagger from two providers, a
 * MobileSecurityConfigsProvider and a SecurityStateRepository. The providers are kept at
 * construction and read only inside provide(), which get() calls. provide() forwards the two
 * values, utilities first, to newInstance, which runs the constructor.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity;

import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link CheckDeveloperOptionsUseCase} class
 */
public final class SecurityCheckFactory implements Factory {

    private final Provider<MobileSecurityConfigsProvider> utilitiesProvider;

    /**
     * Repository of security state, passed as the second constructor argument.
     */
    private final Provider<SecurityStateRepository> securityRepositoryProvider;

    public SecurityCheckFactory(Provider<MobileSecurityConfigsProvider> utilitiesProvider, Provider<SecurityStateRepository> securityRepositoryProvider) {
        this.utilitiesProvider = utilitiesProvider;
        this.securityRepositoryProvider = securityRepositoryProvider;
    }

    /**
     * Returns a new use case on each call; the factory does not remember earlier results.
     */
    public CheckDeveloperOptionsUseCase provide() {
        return newInstance(utilitiesProvider.get(), securityRepositoryProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Lets callers skip the providers when both collaborators are already built.
     */
    public static CheckDeveloperOptionsUseCase newInstance(MobileSecurityConfigsProvider utilities, SecurityStateRepository securityRepository) {
        return new CheckDeveloperOptionsUseCase(utilities, securityRepository);
    }

    public static SecurityCheckFactory create(Provider<MobileSecurityConfigsProvider> utilitiesProvider, Provider<SecurityStateRepository> securityRepositoryProvider) {
        return new SecurityCheckFactory(utilitiesProvider, securityRepositoryProvider);
    }
}
