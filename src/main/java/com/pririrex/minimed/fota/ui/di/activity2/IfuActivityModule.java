package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.ui.ifu.IfuActivity;

import dagger.android.b;

/**
 * Declares only IfuActivity's subcomponent and its builder.
 */
public abstract class IfuActivityModule {

    public interface IfuActivitySubcomponent extends b<IfuActivity> {
        interface Builder extends b.a<IfuActivity> {
        }
    }
}
