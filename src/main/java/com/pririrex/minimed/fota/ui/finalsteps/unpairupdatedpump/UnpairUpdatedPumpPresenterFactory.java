/*
 * Builds an UnpairUpdatedPumpViewModel around a navigator taken from the stored provider. create()
 * wraps a provider in a new factory, and newComponent() does the construction, so a caller that
 * already has a navigator can skip the provider.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnpairUpdatedPumpPresenterFactory
        implements Factory<UnpairUpdatedPumpViewModel> {

    private final Provider<UnpairUpdatedPumpNavigator> presenterProvider;

    public UnpairUpdatedPumpPresenterFactory(
            Provider<UnpairUpdatedPumpNavigator> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UnpairUpdatedPumpViewModel get() {
        // The provider is asked again on every get(), so whether two view models share a navigator
        // depends on the provider passed in.
        return newComponent(presenterProvider.get());
    }

    public static UnpairUpdatedPumpPresenterFactory create(
            Provider<UnpairUpdatedPumpNavigator> presenterProvider) {
        return new UnpairUpdatedPumpPresenterFactory(presenterProvider);
    }


    public static UnpairUpdatedPumpViewModel newComponent(UnpairUpdatedPumpNavigator presenter) {
        return new UnpairUpdatedPumpViewModel(presenter);
    }
}
