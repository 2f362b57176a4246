/*
 * Neither nested interface adds a method, so the inherited create takes an
 * UnpairUpdatedPumpFromPhoneFragment and returns the injector whose inject then fills that
 * fragment's fields.
 */
package com.pririrex.minimed.fota.ui.modules.finalsteps;

import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragment;

/**
 * Holds the injector subcomponent for UnpairUpdatedPumpFromPhoneFragment and its factory.
 */
public abstract class UnpairUpdatedPumpFromPhoneFragmentModule {

    public interface UnpairUpdatedPumpFromPhoneFragmentSubcomponent extends dagger.android.AndroidInjector<UnpairUpdatedPumpFromPhoneFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<UnpairUpdatedPumpFromPhoneFragment> {
        }
    }
}
