/*
 * Creates LicenseViewModel objects from a navigator provider and a provider of the use case that
 * gets the EULA page content. get() resolves both providers on each call and hands the results to
 * newInstance, which calls the view model constructor with the navigator first.
 */
package com.pririrex.minimed.fota.ui.about.license;

import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LicenseViewModelFactory implements Factory<LicenseViewModel> {
    private final Provider<LicenseNavigator> navigatorProvider;
    private final Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider;

    /**
     * Keeps the providers without resolving them; create is the static route to this same
     * constructor.
     */
    public LicenseViewModelFactory(
            Provider<LicenseNavigator> navigatorProvider,
            Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.getEulaPageContentUseCaseProvider = getEulaPageContentUseCaseProvider;
    }

    public static LicenseViewModel newInstance(
            LicenseNavigator navigator, GetEulaPageContentUseCase getEulaPageContentUseCase) {
        return new LicenseViewModel(navigator, getEulaPageContentUseCase);
    }

    public static LicenseViewModelFactory create(
            Provider<LicenseNavigator> navigatorProvider,
            Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider
    ) {
        return new LicenseViewModelFactory(navigatorProvider, getEulaPageContentUseCaseProvider);
    }

    /**
     * Each call asks both providers again, so whether repeated view models share dependencies
     * depends on the bindings.
     */
    public LicenseViewModel get() {
        return newInstance(
                navigatorProvider.get(), getEulaPageContentUseCaseProvider.get()
        );
    }

}
