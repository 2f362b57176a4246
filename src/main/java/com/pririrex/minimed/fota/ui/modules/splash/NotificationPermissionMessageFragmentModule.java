/*
 * Neither nested interface adds a method, so the inherited create takes a
 * NotificationPermissionMessageFragment and returns the injector whose inject then fills the
 * fields of that same fragment.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionMessageFragment;

/**
 * Holds the injector subcomponent for NotificationPermissionMessageFragment and its factory.
 */
public abstract class NotificationPermissionMessageFragmentModule {

    public interface NotificationPermissionMessageFragmentSubcomponent extends dagger.android.AndroidInjector<NotificationPermissionMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<NotificationPermissionMessageFragment> {
        }
    }
}
