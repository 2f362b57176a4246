/*
 * Builds a CheckPumpUpdateViewModel around a CheckPumpUpdateNavigator taken from the stored
 * provider. create only saves the provider. Each get asks the provider for a navigator and calls
 * newInstance, which gives a new view model every time.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PumpUpdatePresenterFactory implements Factory {

    private final Provider<CheckPumpUpdateNavigator> controllerProvider;

    public PumpUpdatePresenterFactory(Provider<CheckPumpUpdateNavigator> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public CheckPumpUpdateViewModel providePresenter() {
        // Whether the navigator is shared across view models depends on how the provider is
        // scoped, not on this class.
        return newInstance(controllerProvider.get());
    }

    public static CheckPumpUpdateViewModel newInstance(CheckPumpUpdateNavigator controller) {
        return new CheckPumpUpdateViewModel(controller);
    }

    public static PumpUpdatePresenterFactory create(Provider<CheckPumpUpdateNavigator> controllerProvider) {
        return new PumpUpdatePresenterFactory(controllerProvider);
    }

    @Override
    public Object get() {
        return providePresenter();
    }

}
