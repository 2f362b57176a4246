/*
 * Builds SingleSignOnViewModel instances for the injection graph from a SingleSignOnNavigator
 * provider and a MonitorDeviceSecurityConfigurationStatusUseCase provider. The graph calls get,
 * which goes through createPresenter to newInstance, yielding a new view model each time; the
 * factory itself only keeps the two providers.
 */
package com.pririrex.minimed.fota.ui.login.singlesignon;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSignOnPresenterFactory implements Factory {
    private final Provider<SingleSignOnNavigator> viewModelProvider;
    /**
     * Supplies the use case that monitors device security configuration status; it is resolved per
     * view model, not at construction.
     */
    private final Provider<MonitorDeviceSecurityConfigurationStatusUseCase> mobileSecurityProvider;

    public SingleSignOnPresenterFactory(Provider<SingleSignOnNavigator> viewModelProvider,
                                        Provider<MonitorDeviceSecurityConfigurationStatusUseCase> mobileSecurityProvider) {
        this.viewModelProvider = viewModelProvider;
        this.mobileSecurityProvider = mobileSecurityProvider;
    }

    public static SingleSignOnViewModel newInstance(SingleSignOnNavigator viewModel, MonitorDeviceSecurityConfigurationStatusUseCase monitorDeviceSecurityConfigurationStatusUseCase) {
        return new SingleSignOnViewModel(viewModel, monitorDeviceSecurityConfigurationStatusUseCase);
    }

    public static SingleSignOnPresenterFactory create(Provider<SingleSignOnNavigator> viewModelProvider, Provider<MonitorDeviceSecurityConfigurationStatusUseCase> mobileSecurityProvider) {
        return new SingleSignOnPresenterFactory(viewModelProvider, mobileSecurityProvider);
    }

    public SingleSignOnViewModel createPresenter() {
        // Fetches the navigator, then the security use case, once each per call before
        // constructing.
        return newInstance(viewModelProvider.get(), mobileSecurityProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
