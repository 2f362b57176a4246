/*
 * Produces MonitorDeviceSecurityConfigurationStatusUseCase objects for Dagger, each wrapping a
 * ConfigurationStatusStore from the stored provider. get() returns the result of provide(), and
 * provide() passes the store to newInstance, where the constructor is called.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity;

import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link MonitorDeviceSecurityConfigurationStatusUseCase} class
 */
public final class SecurityRepositoryFactory implements Factory {

    /**
     * Supplies the ConfigurationStatusStore that each new use case is built around.
     */
    private final Provider<ConfigurationStatusStore> securityRepositoryProvider;

    public SecurityRepositoryFactory(Provider<ConfigurationStatusStore> securityRepositoryProvider) {
        this.securityRepositoryProvider = securityRepositoryProvider;
    }

    /**
     * Each call reads the provider once and builds one new use case.
     */
    public MonitorDeviceSecurityConfigurationStatusUseCase provide() {
        return newInstance(securityRepositoryProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static MonitorDeviceSecurityConfigurationStatusUseCase newInstance(ConfigurationStatusStore repository) {
        return new MonitorDeviceSecurityConfigurationStatusUseCase(repository);
    }

    public static SecurityRepositoryFactory create(Provider<ConfigurationStatusStore> securityRepositoryProvider) {
        return new SecurityRepositoryFactory(securityRepositoryProvider);
    }
}
