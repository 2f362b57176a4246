/*
 * Declares the injector subcomponent type for NgpSdkTestActivity, along with the nested Factory
 * that builds it.
 */
package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;

import dagger.android.AndroidInjector;

public abstract class NgpSdkTestActivityModule {

    public interface NgpSdkTestActivitySubcomponent extends AndroidInjector<NgpSdkTestActivity> {
        interface Factory extends AndroidInjector.Factory<NgpSdkTestActivity> {
        }
    }
}
