/*
 * Fills the dependency fields of a BaseActivity by direct assignment: the dispatching Android
 * injector, the ScreenTracker, the ViewModelProvider.Factory and the NavigableBinder. Each method
 * writes one field and returns nothing, and the alias methods only delegate. Calling two methods
 * that target the same field leaves the last value in place.
 */
package com.pririrex.minimed.fota.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.common.ScreenTracker;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivityMembersInjector {
    public static void injectAndroidInjector(
            BaseActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        // Writing the field directly requires it to be non-private and visible from this package.
        instance.androidInjector = androidInjector;
    }

    public static void injectActivityHelper(BaseActivity instance, ScreenTracker activityHelper) {
        instance.screenAnalyticTracker = activityHelper;
    }

    public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void injectNavigationController(
            BaseActivity instance, NavigableBinder navigationController) {
        instance.navigableSetter = navigationController;
    }

    /*
     * The same fields under the other names the activity injectors use.
     */
    public static void injectScreenTracker(BaseActivity instance, ScreenTracker screenTracker) {
        injectActivityHelper(instance, screenTracker);
    }

    public static void injectNavigator(BaseActivity instance, NavigableBinder navigator) {
        injectNavigationController(instance, navigator);
    }
}
