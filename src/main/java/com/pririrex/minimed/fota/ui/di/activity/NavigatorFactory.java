/*
 * Binds the NavigableBinder type to whatever ActivityModule.provideNavigator returns for a
 * MainNavigator. Dependents therefore ask for the binder type rather than the concrete navigator.
 */
package com.pririrex.minimed.fota.ui.di.activity;

import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.main.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorFactory implements Factory<NavigableBinder> {

    private ActivityModule module;
    private Provider<MainNavigator> mainProvider;

    public NavigatorFactory(ActivityModule module, Provider<MainNavigator> mainProvider) {
        this.module = module;
        this.mainProvider = mainProvider;
    }

    public static NavigableBinder provideNavigator(ActivityModule instance, MainNavigator mainNavigator) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigator(mainNavigator));
    }

    @Override
    public NavigableBinder get() {
        // The MainNavigator is resolved on every call and passed straight to the module, and a
        // null result fails in checkNotNullFromProvides.
        return provideNavigator(module, mainProvider.get());
    }

}
