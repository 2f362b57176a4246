/*
 * Supplies a new MainNavigator on every get call through one shared factory instance with no
 * state.
 */
package com.pririrex.minimed.fota.ui.main;

import dagger.internal.Factory;

public final class MainViewModelProvider implements Factory {
    private static final class InstanceHolder {
        /**
         * The holder defers creating INSTANCE until the first getInstance call, and the JVM
         * performs that creation once.
         */
        private static final MainViewModelProvider INSTANCE = new MainViewModelProvider();
    }

    public static MainViewModelProvider getInstance() {
        return MainViewModelProvider.InstanceHolder.INSTANCE;
    }

    public static MainNavigator newViewModel() {
        return new MainNavigator();
    }

    public MainNavigator provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
