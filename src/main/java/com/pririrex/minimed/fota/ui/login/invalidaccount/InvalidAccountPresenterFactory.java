/*
 * Builds a new InvalidAccountViewModel on each get call from one InvalidAccountNavigator provider.
 */
package com.pririrex.minimed.fota.ui.login.invalidaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidAccountPresenterFactory implements Factory {
    private final Provider<InvalidAccountNavigator> viewModelProvider;

    public InvalidAccountPresenterFactory(Provider<InvalidAccountNavigator> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Overloaded with the create below: this one takes a navigator and returns a view model, the
     * other takes a provider and returns the factory, and the argument's static type picks which
     * runs.
     */
    public static InvalidAccountViewModel create(InvalidAccountNavigator viewModel) {
        return new InvalidAccountViewModel(viewModel);
    }

    public static InvalidAccountPresenterFactory create(Provider<InvalidAccountNavigator> viewModelProvider) {
        return new InvalidAccountPresenterFactory(viewModelProvider);
    }

    public InvalidAccountViewModel createPresenter() {
        return create(viewModelProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
