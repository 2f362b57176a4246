package com.pririrex.minimed.fota.ui.di.activity;

import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.main.MainNavigator;

import dagger.a.c;
import dagger.a.f;

import javax.a.a;

/**
 * Factory that exposes a MainNavigator as a NavigableBinder through the module.
 */
public final class NavigatorFactory implements c {

    private ActivityModule module;
    private a<MainNavigator> mainProvider;

    public static NavigableBinder provideNavigator(ActivityModule instance, MainNavigator mainNavigator) {
        return f.b(instance.provideNavigator(mainNavigator));
    }

    public NavigableBinder get() {
        // The navigator comes from mainProvider on every call.
        return provideNavigator(module, mainProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
