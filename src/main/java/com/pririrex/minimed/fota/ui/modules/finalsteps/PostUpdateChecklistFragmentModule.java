/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * AndroidInjector whose inject fills a PostUpdateChecklistFragment's members.
 */
package com.pririrex.minimed.fota.ui.modules.finalsteps;

import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistFragment;

/**
 * Holds the injector subcomponent for PostUpdateChecklistFragment and its factory.
 */
public abstract class PostUpdateChecklistFragmentModule {

    public interface PostUpdateChecklistFragmentSubcomponent extends dagger.android.AndroidInjector<PostUpdateChecklistFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<PostUpdateChecklistFragment> {
        }
    }
}
