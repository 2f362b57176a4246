/*
 * Builds a new RegistrationNavigator on each get call, wrapping a CustomTabOpener fetched once per
 * call from the injected provider.
 */
package com.pririrex.minimed.fota.ui.login.registration;

import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModelProvider implements Factory {
    private final Provider<CustomTabOpener> webServiceProvider;

    public RegistrationViewModelProvider(Provider<CustomTabOpener> webServiceProvider) {
        this.webServiceProvider = webServiceProvider;
    }

    /**
     * The two create overloads differ by argument type: a CustomTabOpener yields a navigator,
     * while a provider yields this factory.
     */
    public static RegistrationNavigator create(CustomTabOpener webService) {
        return new RegistrationNavigator(webService);
    }

    public static RegistrationViewModelProvider create(Provider<CustomTabOpener> webServiceProvider) {
        return new RegistrationViewModelProvider(webServiceProvider);
    }

    public RegistrationNavigator createViewModel() {
        return create(webServiceProvider.get());
    }

    @Override
    public Object get() {
        return createViewModel();
    }
}
