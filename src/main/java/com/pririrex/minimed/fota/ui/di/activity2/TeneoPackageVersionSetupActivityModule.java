package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;

import dagger.android.b;

/**
 * Holds only the subcomponent type for TeneoPackageVersionSetupActivity. Its builder is typed to
 * that activity alone.
 */
public abstract class TeneoPackageVersionSetupActivityModule {
    public interface TeneoPackageVersionSetupActivitySubcomponent extends b<TeneoPackageVersionSetupActivity> {
        interface Builder extends b.a<TeneoPackageVersionSetupActivity> {
        }
    }
}
