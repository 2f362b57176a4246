/*
 * Builds UnsupportedCountryViewModel instances for the injection graph from an
 * UnsupportedCountryNavigator provider and a LogOutUseCase provider. get runs createPresenter,
 * which resolves both providers and passes them to newInstance, so each call returns a new view
 * model.
 */
package com.pririrex.minimed.fota.ui.login.unsupportedcountry;

import com.pririrex.minimed.fota.bl.login.LogOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsupportedCountryPresenterFactory implements Factory {
    private final Provider<UnsupportedCountryNavigator> viewModelProvider;
    /**
     * Supplies the LogOutUseCase handed to each new view model.
     */
    private final Provider<LogOutUseCase> loginServiceProvider;

    public UnsupportedCountryPresenterFactory(Provider<UnsupportedCountryNavigator> viewModelProvider, Provider<LogOutUseCase> loginServiceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.loginServiceProvider = loginServiceProvider;
    }

    public static UnsupportedCountryViewModel newInstance(UnsupportedCountryNavigator viewModel, LogOutUseCase loginService) {
        return new UnsupportedCountryViewModel(viewModel, loginService);
    }

    public static UnsupportedCountryPresenterFactory create(Provider<UnsupportedCountryNavigator> viewModelProvider, Provider<LogOutUseCase> loginServiceProvider) {
        return new UnsupportedCountryPresenterFactory(viewModelProvider, loginServiceProvider);
    }

    public UnsupportedCountryViewModel createPresenter() {
        // The navigator is resolved before the logout use case, each once per call.
        return newInstance(viewModelProvider.get(), loginServiceProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
