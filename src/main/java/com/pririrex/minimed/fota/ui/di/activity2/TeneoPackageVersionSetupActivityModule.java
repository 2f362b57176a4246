/*
 * Declares the dagger-android injector subcomponent type for TeneoPackageVersionSetupActivity and
 * the nested Factory that builds it.
 */
package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;

import dagger.android.AndroidInjector;

public abstract class TeneoPackageVersionSetupActivityModule {
    public interface TeneoPackageVersionSetupActivitySubcomponent extends AndroidInjector<TeneoPackageVersionSetupActivity> {
        interface Factory extends AndroidInjector.Factory<TeneoPackageVersionSetupActivity> {
        }
    }
}
