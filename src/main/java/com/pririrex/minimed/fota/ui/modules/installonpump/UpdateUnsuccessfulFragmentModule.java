/*
 * Neither nested interface adds a method, so the inherited create takes an
 * UpdateUnsuccessfulFragment and returns the injector whose inject fills that fragment's fields.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulFragment;

/**
 * Holds the injector subcomponent for UpdateUnsuccessfulFragment and its factory.
 */
public abstract class UpdateUnsuccessfulFragmentModule {

    public interface UpdateUnsuccessfulFragmentSubcomponent extends dagger.android.AndroidInjector<UpdateUnsuccessfulFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<UpdateUnsuccessfulFragment> {
        }
    }
}
