/*
 * Holds the AndroidInjector subcomponent for UpdateCheckFragment, and a nested Factory that, given
 * the fragment, creates the injector for its dependencies.
 */
package com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate;

import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckFragment;

public abstract class UpdateCheckFragmentModule {

    public interface UpdateCheckFragmentSubcomponent extends dagger.android.AndroidInjector<UpdateCheckFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<UpdateCheckFragment> {
        }
    }
}
