/*
 * Declares the AndroidInjector subcomponent that injects ConsentNeededFragment. Its nested Factory
 * builds that injector from the fragment instance it is given.
 */
package com.pririrex.minimed.fota.ui.di.providers.consent;

import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;

public abstract class ConsentNeededFragmentModule {

    public interface ConsentNeededFragmentSubcomponent extends dagger.android.AndroidInjector<ConsentNeededFragment>  {

        interface Factory extends dagger.android.AndroidInjector.Factory<ConsentNeededFragment> {
        }

    }

}
