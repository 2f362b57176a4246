/*
 * Gives Dagger Android an injector type for UnpairFromPhoneFragment, so its dependencies come from
 * the graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneFragment;

/**
 * Holds the injector subcomponent for {@link UnpairFromPhoneFragment}.
 */
public abstract class UnpairFromPhoneFragmentModule
{
    public interface UnpairFromPhoneFragmentSubcomponent extends dagger.android.AndroidInjector<UnpairFromPhoneFragment>
    {

        /**
         * Implicitly public and static. It builds the injector for one given fragment instance.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<UnpairFromPhoneFragment>
        {
        }
    }
}
