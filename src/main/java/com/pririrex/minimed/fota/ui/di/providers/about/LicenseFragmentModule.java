/*
 * Declares the AndroidInjector subcomponent for LicenseFragment, plus the nested Factory interface
 * that creates it from a LicenseFragment instance.
 */
package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.license.LicenseFragment;

public abstract class LicenseFragmentModule {

    public interface LicenseFragmentSubcomponent extends dagger.android.AndroidInjector<LicenseFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<LicenseFragment> {
        }
    }
}
