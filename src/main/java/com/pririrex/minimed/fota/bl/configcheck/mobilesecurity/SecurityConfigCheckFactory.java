/*
 * Assembles CheckSecurityForOverallCheckingUseCase objects for Dagger from seven providers. They
 * supply database integrity status, the developer-options, rooted-device and screen-lock check use
 * cases, a periodic security check event generator, the security state repository and an
 * error-to-status mapper. Construction and create only store the providers. Each provide() call,
 * reached directly or through get(), reads all seven providers in declaration order and passes the
 * values to newInstance, which calls the use case constructor in the same order.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper;
import com.pririrex.minimed.fota.bl.database.DatabaseIntegrityStatusProvider;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link CheckSecurityForOverallCheckingUseCase} class
 */
public final class SecurityConfigCheckFactory implements Factory {

    /**
     * Source of database integrity status, which is the first constructor argument.
     */
    private final Provider<DatabaseIntegrityStatusProvider> databaseProvider;

    /**
     * Yields the developer-options check; SecurityCheckFactory builds objects of this type.
     */
    private final Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsProvider;

    /**
     * Yields the rooted-state check; SecurityInfoFactory builds objects of this type.
     */
    private final Provider<CheckDeviceRootedStateUseCase> checkDeviceRootedProvider;

    /**
     * Yields the screen-lock check; SecurityVerifierFactory builds objects of this type.
     */
    private final Provider<CheckScreenLockPresenceUseCase> checkScreenLockProvider;

    /**
     * Source of the periodic security check event generator handed to the use case.
     */
    private final Provider<PeriodicSecurityCheckEventGenerator> periodicEventGeneratorProvider;

    private final Provider<SecurityStateRepository> securityStateRepositoryProvider;

    /**
     * Maps errors to configuration statuses and is the last constructor argument.
     */
    private final Provider<ErrorToConfigurationStatusMapper> errorMapperProvider;

    public SecurityConfigCheckFactory(Provider<DatabaseIntegrityStatusProvider> databaseProvider, Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsProvider, Provider<CheckDeviceRootedStateUseCase> checkDeviceRootedProvider, Provider<CheckScreenLockPresenceUseCase> checkScreenLockProvider, Provider<PeriodicSecurityCheckEventGenerator> periodicEventGeneratorProvider, Provider<SecurityStateRepository> securityStateRepositoryProvider, Provider<ErrorToConfigurationStatusMapper> errorMapperProvider) {
        this.databaseProvider = databaseProvider;
        this.checkDeveloperOptionsProvider = checkDeveloperOptionsProvider;
        this.checkDeviceRootedProvider = checkDeviceRootedProvider;
        this.checkScreenLockProvider = checkScreenLockProvider;
        this.periodicEventGeneratorProvider = periodicEventGeneratorProvider;
        this.securityStateRepositoryProvider = securityStateRepositoryProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    public CheckSecurityForOverallCheckingUseCase provide() {
        // All seven get() calls run on every invocation before the constructor does, so if any of
        // them throws, no use case is built.
        return newInstance(databaseProvider.get(), checkDeveloperOptionsProvider.get(), checkDeviceRootedProvider.get(), checkScreenLockProvider.get(), periodicEventGeneratorProvider.get(), securityStateRepositoryProvider.get(), errorMapperProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static CheckSecurityForOverallCheckingUseCase newInstance(DatabaseIntegrityStatusProvider databaseIntegrityProvider, CheckDeveloperOptionsUseCase checkDeveloperOptions, CheckDeviceRootedStateUseCase checkDeviceRootedState, CheckScreenLockPresenceUseCase checkScreenLockPresence, PeriodicSecurityCheckEventGenerator periodicEventGenerator, SecurityStateRepository securityStateRepository, ErrorToConfigurationStatusMapper errorMapper) {
        return new CheckSecurityForOverallCheckingUseCase(databaseIntegrityProvider, checkDeveloperOptions, checkDeviceRootedState, checkScreenLockPresence, periodicEventGenerator, securityStateRepository, errorMapper);
    }

    public static SecurityConfigCheckFactory create(Provider<DatabaseIntegrityStatusProvider> databaseProvider, Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsProvider, Provider<CheckDeviceRootedStateUseCase> checkDeviceRootedProvider, Provider<CheckScreenLockPresenceUseCase> checkScreenLockProvider, Provider<PeriodicSecurityCheckEventGenerator> periodicEventGeneratorProvider, Provider<SecurityStateRepository> securityStateRepositoryProvider, Provider<ErrorToConfigurationStatusMapper> errorMapperProvider) {
        return new SecurityConfigCheckFactory(databaseProvider, checkDeveloperOptionsProvider, checkDeviceRootedProvider, checkScreenLockProvider, periodicEventGeneratorProvider, securityStateRepositoryProvider, errorMapperProvider);
    }
}
