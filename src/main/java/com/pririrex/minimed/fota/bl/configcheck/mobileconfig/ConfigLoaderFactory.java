/*
 * Produces GetApprovedMobileConfigurationUseCase objects for Dagger from an RxDataAccess provider
 * and an AppParameters provider. provide() reads both providers and hands the values to
 * newInstance, which calls the constructor. get() returns that result as an Object, as the raw
 * Factory interface requires.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link GetApprovedMobileConfigurationUseCase} class
 */
public final class ConfigLoaderFactory implements Factory {

    private final Provider<RxDataAccess> repositoryProvider;

    private final Provider<AppParameters> parametersProvider;

    public ConfigLoaderFactory(Provider<RxDataAccess> repositoryProvider, Provider<AppParameters> parametersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.parametersProvider = parametersProvider;
    }

    /**
     * Each call queries both providers again and builds a new use case, because this factory keeps
     * no instance.
     */
    public GetApprovedMobileConfigurationUseCase provide() {
        return newInstance(repositoryProvider.get(), parametersProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Usable without providers when the repository and parameters are already at hand.
     */
    public static GetApprovedMobileConfigurationUseCase newInstance(RxDataAccess repository, AppParameters parameters) {
        return new GetApprovedMobileConfigurationUseCase(repository, parameters);
    }

    public static ConfigLoaderFactory create(Provider<RxDataAccess> repositoryProvider, Provider<AppParameters> parametersProvider) {
        return new ConfigLoaderFactory(repositoryProvider, parametersProvider);
    }
}
