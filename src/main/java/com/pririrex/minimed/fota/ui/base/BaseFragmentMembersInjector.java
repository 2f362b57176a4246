/*
 * Sets the ScreenTracker, ViewModelProvider.Factory and NavigableBinder fields of a BaseFragment
 * by direct assignment. Three methods write the fields; every other method is an alias that
 * forwards to injectActivityHelper or injectNavigationController. Whichever of them runs last
 * decides the stored tracker or navigation binder.
 */
package com.pririrex.minimed.fota.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.common.ScreenTracker;

public final class BaseFragmentMembersInjector {
    /**
     * Five alias methods forward here, so screenAnalyticTracker ends up holding the tracker from
     * the most recent call among them.
     */
    public static void injectActivityHelper(BaseFragment instance, ScreenTracker activityHelper) {
        instance.screenAnalyticTracker = activityHelper;
    }

    /**
     * Unlike the activity injector, this class has no method for an Android injector; only these
     * three fields are set.
     */
    public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void injectNavigationController(
            BaseFragment instance, NavigableBinder navigationController) {
        instance.navigableSetter = navigationController;
    }

    /*
     * The same three fields under the other names the screen injectors use.
     */
    public static void injectNavigator(BaseFragment instance, NavigableBinder navigator) {
        injectNavigationController(instance, navigator);
    }

    public static void injectFragmentHelper(BaseFragment instance, ScreenTracker screenTracker) {
        injectActivityHelper(instance, screenTracker);
    }

    public static void injectScreenTracker(BaseFragment instance, ScreenTracker screenTracker) {
        injectActivityHelper(instance, screenTracker);
    }

    public static void injectFragmentDependency(BaseFragment instance, ScreenTracker screenTracker) {
        injectActivityHelper(instance, screenTracker);
    }

    public static void injectBaseFragmentDependency(BaseFragment instance, ScreenTracker screenTracker) {
        injectActivityHelper(instance, screenTracker);
    }

    public static void injectNgpSdkSupport(BaseFragment instance, ScreenTracker screenTracker) {
        injectActivityHelper(instance, screenTracker);
    }
}
