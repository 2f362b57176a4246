/*
 * Declares the injector subcomponent type for IfuActivity and the Factory that builds it.
 */
package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.ui.ifu.IfuActivity;

import dagger.android.AndroidInjector;

public abstract class IfuActivityModule {

    public interface IfuActivitySubcomponent extends AndroidInjector<IfuActivity> {
        interface Factory extends AndroidInjector.Factory<IfuActivity> {
        }
    }
}
