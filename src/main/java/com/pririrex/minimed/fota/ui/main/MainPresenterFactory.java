/*
 * Builds MainPresenter instances for the injection graph from a MainNavigator provider and a
 * MonitorDeviceSecurityConfigurationStatusUseCase provider. get goes through createPresenter to
 * newInstance, so each call yields a new presenter; unlike the login factories, the product is a
 * MainPresenter rather than a view model.
 */
package com.pririrex.minimed.fota.ui.main;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory {
    private final Provider<MainNavigator> viewModelProvider;
    private final Provider<MonitorDeviceSecurityConfigurationStatusUseCase> mobileSecurityProvider;

    /**
     * Only stores the providers; they are first queried when a presenter is requested.
     */
    public MainPresenterFactory(Provider<MainNavigator> viewModelProvider, Provider<MonitorDeviceSecurityConfigurationStatusUseCase> mobileSecurityProvider) {
        this.viewModelProvider = viewModelProvider;
        this.mobileSecurityProvider = mobileSecurityProvider;
    }

    public static MainPresenter newInstance(MainNavigator viewModel, MonitorDeviceSecurityConfigurationStatusUseCase monitorDeviceSecurityConfigurationStatusUseCase) {
        return new MainPresenter(viewModel, monitorDeviceSecurityConfigurationStatusUseCase);
    }

    public static MainPresenterFactory create(Provider<MainNavigator> viewModelProvider, Provider<MonitorDeviceSecurityConfigurationStatusUseCase> mobileSecurityProvider) {
        return new MainPresenterFactory(viewModelProvider, mobileSecurityProvider);
    }

    public MainPresenter createPresenter() {
        // Fetches the navigator first, then the security use case, once each per call.
        return newInstance(viewModelProvider.get(), mobileSecurityProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
