/*
 * Declares the AndroidInjector subcomponent for StartupFotaProcessCheckFragment in an abstract
 * class with no other members, and a nested Factory that creates it from a fragment instance.
 */
package com.pririrex.minimed.fota.ui.di.providers.startup;

import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckFragment;

public abstract class StartupFotaProcessCheckFragmentModule {

    public interface StartupFotaProcessCheckFragmentSubcomponent extends dagger.android.AndroidInjector<StartupFotaProcessCheckFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<StartupFotaProcessCheckFragment> {
        }

    }

}
