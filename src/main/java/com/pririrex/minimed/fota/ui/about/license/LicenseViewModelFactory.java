package com.pririrex.minimed.fota.ui.about.license;

import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;

import dagger.a.c;
import javax.a.a;

/**
 * Builds LicenseViewModel from a navigator and the use case that supplies the license page
 * content.
 */
public final class LicenseViewModelFactory implements c {
    private final a<LicenseNavigator> navigatorProvider;
    private final a<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider;

    public LicenseViewModelFactory(
            a<LicenseNavigator> navigatorProvider,
            a<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.getEulaPageContentUseCaseProvider = getEulaPageContentUseCaseProvider;
    }

    public static LicenseViewModel newInstance(
            LicenseNavigator navigator, GetEulaPageContentUseCase getEulaPageContentUseCase) {
        return new LicenseViewModel(navigator, getEulaPageContentUseCase);
    }

    public static LicenseViewModelFactory create(
            a<LicenseNavigator> navigatorProvider,
            a<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider
    ) {
        return new LicenseViewModelFactory(navigatorProvider, getEulaPageContentUseCaseProvider);
    }

    /**
     * Both providers are queried on each call. Instance sharing depends on provider scoping.
     */
    public LicenseViewModel get() {
        return newInstance(
                navigatorProvider.d(), getEulaPageContentUseCaseProvider.d()
        );
    }

    /**
     * Untyped accessor for interface c, forwarding to get().
     */
    @Override
    public Object d() {
        return get();
    }
}
