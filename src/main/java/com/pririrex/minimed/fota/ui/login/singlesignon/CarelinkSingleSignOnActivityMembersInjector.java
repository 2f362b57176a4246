/*
 * Static setters that place each dependency of a CarelinkSingleSignOnActivity straight into its
 * fields: the view-model factory, app parameters, a NavigableBinder and the Android injector. Each
 * setter writes one field independently, so they can run in any order, and calling one again
 * replaces the earlier value.
 */
package com.pririrex.minimed.fota.ui.login.singlesignon;

import androidx.lifecycle.ViewModelProvider;

import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;

import dagger.android.DispatchingAndroidInjector;

public final class CarelinkSingleSignOnActivityMembersInjector {
    public static void setViewModelFactory(CarelinkSingleSignOnActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }

    public static void setAppParameters(CarelinkSingleSignOnActivity instance,
                                        AppParameters appParameters) {
        instance.appParameters = appParameters;
    }

    public static void setNavigator(CarelinkSingleSignOnActivity instance, NavigableBinder navigableBinder) {
        // The NavigableBinder lands in the field named navigableSetter.
        instance.navigableSetter = navigableBinder;
    }

    public static void setAndroidInjector(CarelinkSingleSignOnActivity instance,
                                          DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
