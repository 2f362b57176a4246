/*
 * Holds, in an abstract class with no members of its own, the AndroidInjector subcomponent for
 * AcknowledgmentsFragment and its nested creating Factory.
 */
package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;

public abstract class AcknowledgmentsFragmentModule {

    public interface AcknowledgmentsFragmentSubcomponent extends dagger.android.AndroidInjector<AcknowledgmentsFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<AcknowledgmentsFragment> {
        }

    }
}
