/*
 * Builds ExplanationViewModel instances for the injection graph from a provider of
 * ExplanationNavigator and a provider of StartLoginUseCase. The graph calls get, which runs
 * createPresenter and then newInstance, yielding a new view model on each call.
 */
package com.pririrex.minimed.fota.ui.login.explanation;

import com.pririrex.minimed.fota.bl.login.StartLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplanationPresenterFactory implements Factory {
    private final Provider<ExplanationNavigator> viewModelProvider;
    private final Provider<StartLoginUseCase> loginServiceProvider;

    /**
     * Only stores the providers; resolving them waits until a view model is requested.
     */
    public ExplanationPresenterFactory(Provider<ExplanationNavigator> viewModelProvider, Provider<StartLoginUseCase> loginServiceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.loginServiceProvider = loginServiceProvider;
    }

    public static ExplanationViewModel newInstance(ExplanationNavigator viewModel, StartLoginUseCase loginService) {
        return new ExplanationViewModel(viewModel, loginService);
    }

    public static ExplanationPresenterFactory create(Provider<ExplanationNavigator> viewModelProvider, Provider<StartLoginUseCase> loginServiceProvider) {
        return new ExplanationPresenterFactory(viewModelProvider, loginServiceProvider);
    }

    public ExplanationViewModel createPresenter() {
        // Resolves the navigator before the login use case, each exactly once per call.
        return newInstance(viewModelProvider.get(), loginServiceProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
