/*
 * Builds CheckSecurityForPeriodicCheckingUseCase objects for Dagger from six providers. They
 * supply the developer-options and screen-lock check use cases, an uninstall use case, an
 * error-to-status mapper, a PeriodicCheckStore and a ConfigurationStatusStore. The constructor and
 * create only keep the providers. provide(), which get() calls, reads each provider once in
 * declaration order and passes the six values to newInstance, whose parameters follow the same
 * order, to construct a fresh use case.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link CheckSecurityForPeriodicCheckingUseCase} class
 */
public final class SecurityUninstallCheckFactory implements Factory {

    /**
     * Yields the developer-options check use case, the first constructor argument;
     * SecurityCheckFactory builds objects of this type.
     */
    private final Provider<CheckDeveloperOptionsUseCase> configProvider;

    /**
     * Yields the screen-lock check; SecurityVerifierFactory builds objects of this type.
     */
    private final Provider<CheckScreenLockPresenceUseCase> screenLockProvider;

    /**
     * Yields the uninstall use case, passed as the third constructor argument.
     */
    private final Provider<UninstallMiniMedMobileUseCase> uninstallUseCaseProvider;

    private final Provider<ErrorToConfigurationStatusMapper> errorMapperProvider;

    /**
     * Yields the PeriodicCheckStore, fifth in the constructor's order.
     */
    private final Provider<PeriodicCheckStore> periodicCheckStoreProvider;

    /**
     * Yields the ConfigurationStatusStore, the last constructor argument.
     */
    private final Provider<ConfigurationStatusStore> configurationStatusStoreProvider;

    public SecurityUninstallCheckFactory(Provider<CheckDeveloperOptionsUseCase> configProvider, Provider<CheckScreenLockPresenceUseCase> screenLockProvider, Provider<UninstallMiniMedMobileUseCase> uninstallUseCaseProvider, Provider<ErrorToConfigurationStatusMapper> errorMapperProvider, Provider<PeriodicCheckStore> periodicCheckStoreProvider, Provider<ConfigurationStatusStore> configurationStatusStoreProvider) {
        this.configProvider = configProvider;
        this.screenLockProvider = screenLockProvider;
        this.uninstallUseCaseProvider = uninstallUseCaseProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.periodicCheckStoreProvider = periodicCheckStoreProvider;
        this.configurationStatusStoreProvider = configurationStatusStoreProvider;
    }

    public CheckSecurityForPeriodicCheckingUseCase provide() {
        // Every call evaluates all six get() calls left to right before constructing, so an
        // exception from any provider leaves no use case built.
        return newInstance(configProvider.get(), screenLockProvider.get(), uninstallUseCaseProvider.get(), errorMapperProvider.get(), periodicCheckStoreProvider.get(), configurationStatusStoreProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Callers holding the six collaborators can build the use case here without any providers.
     */
    public static CheckSecurityForPeriodicCheckingUseCase newInstance(CheckDeveloperOptionsUseCase checkDeveloperOptions, CheckScreenLockPresenceUseCase screenLockPresence, UninstallMiniMedMobileUseCase uninstallUseCase, ErrorToConfigurationStatusMapper errorMapper, PeriodicCheckStore periodicCheckStore, ConfigurationStatusStore configurationStatusStore) {
        return new CheckSecurityForPeriodicCheckingUseCase(checkDeveloperOptions, screenLockPresence, uninstallUseCase, errorMapper, periodicCheckStore, configurationStatusStore);
    }

    public static SecurityUninstallCheckFactory create(Provider<CheckDeveloperOptionsUseCase> configProvider, Provider<CheckScreenLockPresenceUseCase> screenLockProvider, Provider<UninstallMiniMedMobileUseCase> uninstallUseCaseProvider, Provider<ErrorToConfigurationStatusMapper> errorMapperProvider, Provider<PeriodicCheckStore> periodicCheckStoreProvider, Provider<ConfigurationStatusStore> configurationStatusStoreProvider) {
        return new SecurityUninstallCheckFactory(configProvider, screenLockProvider, uninstallUseCaseProvider, errorMapperProvider, periodicCheckStoreProvider, configurationStatusStoreProvider);
    }

}
