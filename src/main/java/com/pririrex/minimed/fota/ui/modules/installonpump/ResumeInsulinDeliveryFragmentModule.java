/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * AndroidInjector whose inject fills the members of a ResumeInsulinDeliveryFragment.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryFragment;

/**
 * Holds the injector subcomponent for ResumeInsulinDeliveryFragment and its factory.
 */
public abstract class ResumeInsulinDeliveryFragmentModule {

    public interface ResumeInsulinDeliveryFragmentSubcomponent extends dagger.android.AndroidInjector<ResumeInsulinDeliveryFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ResumeInsulinDeliveryFragment> {
        }
    }
}
