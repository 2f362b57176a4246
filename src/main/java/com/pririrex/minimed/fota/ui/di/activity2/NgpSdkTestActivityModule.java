package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;

import dagger.android.b;

/**
 * Declares only NgpSdkTestActivity's subcomponent and its builder.
 */
public abstract class NgpSdkTestActivityModule {

    public interface NgpSdkTestActivitySubcomponent extends b<NgpSdkTestActivity> {
        interface Builder extends b.a<NgpSdkTestActivity> {
        }
    }
}
