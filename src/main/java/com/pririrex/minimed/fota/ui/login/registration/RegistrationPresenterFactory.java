/*
 * Builds RegistrationViewModel instances for the injection graph from a RegistrationNavigator
 * provider and a GetRegistrationPageAddressUseCase provider. The graph calls get, which runs
 * createPresenter and newInstance, so every call gives a new view model while the factory itself
 * holds only the two providers.
 */
package com.pririrex.minimed.fota.ui.login.registration;

import com.pririrex.minimed.fota.bl.discovery.GetRegistrationPageAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory {
    private final Provider<RegistrationNavigator> viewModelProvider;
    private final Provider<GetRegistrationPageAddressUseCase> discoveryServiceProvider;

    /**
     * Nothing is resolved here; the providers are first queried when a view model is requested.
     */
    public RegistrationPresenterFactory(Provider<RegistrationNavigator> viewModelProvider, Provider<GetRegistrationPageAddressUseCase> discoveryServiceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.discoveryServiceProvider = discoveryServiceProvider;
    }

    public static RegistrationViewModel newInstance(RegistrationNavigator viewModel, GetRegistrationPageAddressUseCase discoveryService) {
        return new RegistrationViewModel(viewModel, discoveryService);
    }

    public static RegistrationPresenterFactory create(Provider<RegistrationNavigator> viewModelProvider, Provider<GetRegistrationPageAddressUseCase> discoveryServiceProvider) {
        return new RegistrationPresenterFactory(viewModelProvider, discoveryServiceProvider);
    }

    public RegistrationViewModel createPresenter() {
        // Fetches the navigator first, then the address use case, each once per call.
        return newInstance(viewModelProvider.get(), discoveryServiceProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
