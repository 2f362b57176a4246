package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.explanation.ExplanationFragment;

/**
 * Holds the injector subcomponent for ExplanationFragment and its factory.
 */
public abstract class ExplanationFragmentModule {

    /**
     * Sets the injected fields of one ExplanationFragment, built from that instance.
     */
    public interface ExplanationFragmentSubcomponent extends dagger.android.AndroidInjector<ExplanationFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ExplanationFragment> {
        }
    }
}
