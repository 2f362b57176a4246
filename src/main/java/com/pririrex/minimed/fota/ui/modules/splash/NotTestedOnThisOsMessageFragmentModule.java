/*
 * The abstract outer class has no members of its own; a NotTestedOnThisOsMessageFragment gets its
 * fields from an injector made by Factory.create and then applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsMessageFragment;

/**
 * Holds the injector subcomponent for NotTestedOnThisOsMessageFragment and its factory.
 */
public abstract class NotTestedOnThisOsMessageFragmentModule {

    public interface NotTestedOnThisOsMessageFragmentSubcomponent extends dagger.android.AndroidInjector<NotTestedOnThisOsMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<NotTestedOnThisOsMessageFragment> {
        }
    }
}
