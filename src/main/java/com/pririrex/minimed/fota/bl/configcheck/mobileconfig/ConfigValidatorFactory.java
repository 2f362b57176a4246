/*
 * Wires CheckMobileConfigurationCompatibilityUseCaseImpl together for Dagger from three providers:
 * the approved-configuration retrieval use case, a ConfigurationStatusChecker and an RxDataAccess
 * repository. The constructor or the static create stores the providers. get() defers to
 * provide(), which fetches one value per provider and passes them, in that order, to newInstance.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker.ConfigurationStatusChecker;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link CheckMobileConfigurationCompatibilityUseCaseImpl} class
 */
public final class ConfigValidatorFactory implements Factory {

    /**
     * Supplies the use case that retrieves approved mobile configurations, which is the first
     * constructor argument.
     */
    private final Provider<RetrieveApprovedMobileConfigurationsUseCase> configProvider;

    private final Provider<ConfigurationStatusChecker> compatibilityCheckerProvider;

    private final Provider<RxDataAccess> repositoryProvider;

    public ConfigValidatorFactory(Provider<RetrieveApprovedMobileConfigurationsUseCase> configProvider, Provider<ConfigurationStatusChecker> compatibilityCheckerProvider, Provider<RxDataAccess> repositoryProvider) {
        this.configProvider = configProvider;
        this.compatibilityCheckerProvider = compatibilityCheckerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Values are fetched on each call, so two calls give two distinct use case objects, each built
     * from whatever the providers return at that moment.
     */
    public CheckMobileConfigurationCompatibilityUseCaseImpl provide() {
        return newInstance(configProvider.get(), compatibilityCheckerProvider.get(), repositoryProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static CheckMobileConfigurationCompatibilityUseCaseImpl newInstance(RetrieveApprovedMobileConfigurationsUseCase config, ConfigurationStatusChecker compatibilityChecker, RxDataAccess repository) {
        return new CheckMobileConfigurationCompatibilityUseCaseImpl(config, compatibilityChecker, repository);
    }

    public static ConfigValidatorFactory create(Provider<RetrieveApprovedMobileConfigurationsUseCase> configProvider, Provider<ConfigurationStatusChecker> compatibilityCheckerProvider, Provider<RxDataAccess> repositoryProvider) {
        return new ConfigValidatorFactory(configProvider, compatibilityCheckerProvider, repositoryProvider);
    }
}
