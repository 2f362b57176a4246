/*
 * Builds DiscoveryViewModel instances for the injection graph from two providers, one for the
 * DiscoveryNavigator and one for the DiscoveryUseCase. The graph calls get, which goes through
 * createPresenter to newInstance, so each call yields a new view model.
 */
package com.pririrex.minimed.fota.ui.login.discovery;

import com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPresenterFactory implements Factory {
    private final Provider<DiscoveryNavigator> viewModelProvider;
    private final Provider<DiscoveryUseCase> discoveryServiceProvider;

    /**
     * Only stores the providers without calling them; nothing is resolved until createPresenter
     * runs.
     */
    public DiscoveryPresenterFactory(Provider<DiscoveryNavigator> viewModelProvider, Provider<DiscoveryUseCase> discoveryServiceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.discoveryServiceProvider = discoveryServiceProvider;
    }

    public static DiscoveryViewModel newInstance(DiscoveryNavigator viewModel, DiscoveryUseCase discovery) {
        return new DiscoveryViewModel(viewModel, discovery);
    }

    public static DiscoveryPresenterFactory create(Provider<DiscoveryNavigator> viewModelProvider, Provider<DiscoveryUseCase> discoveryServiceProvider) {
        return new DiscoveryPresenterFactory(viewModelProvider, discoveryServiceProvider);
    }

    public DiscoveryViewModel createPresenter() {
        // Each provider is queried once per call, the navigator first, in argument order.
        return newInstance(viewModelProvider.get(), discoveryServiceProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
