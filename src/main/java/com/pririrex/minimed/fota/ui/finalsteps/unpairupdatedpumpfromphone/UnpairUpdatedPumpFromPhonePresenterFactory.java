/*
 * Produces UnpairUpdatedPumpFromPhoneViewModel objects, each wrapping one navigator. get() pulls
 * the navigator from the stored provider and passes it to newComponent(), which can also be called
 * directly with a navigator already in hand.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnpairUpdatedPumpFromPhonePresenterFactory
        implements Factory<UnpairUpdatedPumpFromPhoneViewModel> {

    private final Provider<UnpairUpdatedPumpFromPhoneNavigator> presenterProvider;

    public UnpairUpdatedPumpFromPhonePresenterFactory(
            Provider<UnpairUpdatedPumpFromPhoneNavigator> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UnpairUpdatedPumpFromPhoneViewModel get() {
        // Nothing is cached here: every get() asks the provider again and constructs a separate
        // view model.
        return newComponent(presenterProvider.get());
    }

    public static UnpairUpdatedPumpFromPhonePresenterFactory create(
            Provider<UnpairUpdatedPumpFromPhoneNavigator> presenterProvider) {
        return new UnpairUpdatedPumpFromPhonePresenterFactory(presenterProvider);
    }


    public static UnpairUpdatedPumpFromPhoneViewModel newComponent(
            UnpairUpdatedPumpFromPhoneNavigator presenter) {
        return new UnpairUpdatedPumpFromPhoneViewModel(presenter);
    }
}
