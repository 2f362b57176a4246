/*
 * Builds RetrieveApprovedMobileConfigurationsUseCase objects for Dagger from three providers: a
 * Backend, a ConnectivityMonitor and a GetApprovedMobileConfigurationUseCase. get() forwards to
 * provide(), which pulls one value from each provider and passes them to newInstance. Each call
 * therefore yields a new use case, while the constructor and create only store the providers.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link RetrieveApprovedMobileConfigurationsUseCase} class
 */
public final class ConfigDownloaderFactory implements Factory {

    private final Provider<Backend> backendProvider;

    private final Provider<ConnectivityMonitor> connectivityProvider;

    private final Provider<GetApprovedMobileConfigurationUseCase> configLoaderProvider;

    /**
     * The providers are stored, not queried, so nothing is resolved until provide() runs.
     */
    public ConfigDownloaderFactory(Provider<Backend> backendProvider, Provider<ConnectivityMonitor> connectivityProvider, Provider<GetApprovedMobileConfigurationUseCase> configLoaderProvider) {
        this.backendProvider = backendProvider;
        this.connectivityProvider = connectivityProvider;
        this.configLoaderProvider = configLoaderProvider;
    }

    public RetrieveApprovedMobileConfigurationsUseCase provide() {
        // The three get() calls run left to right, backend first, then connectivity, then loader,
        // on every call to provide().
        return newInstance(backendProvider.get(), connectivityProvider.get(), configLoaderProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Static entry point that needs no providers, for callers already holding the three
     * collaborators.
     */
    public static RetrieveApprovedMobileConfigurationsUseCase newInstance(Backend backend, ConnectivityMonitor connectivityMonitor, GetApprovedMobileConfigurationUseCase configLoader) {
        return new RetrieveApprovedMobileConfigurationsUseCase(backend, connectivityMonitor, configLoader);
    }

    public static ConfigDownloaderFactory create(Provider<Backend> backendProvider, Provider<ConnectivityMonitor> connectivityProvider, Provider<GetApprovedMobileConfigurationUseCase> configLoaderProvider) {
        return new ConfigDownloaderFactory(backendProvider, connectivityProvider, configLoaderProvider);
    }
}
