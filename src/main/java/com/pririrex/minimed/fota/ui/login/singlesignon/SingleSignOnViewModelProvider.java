/*
 * Yields a new SingleSignOnNavigator on every get call from one shared factory instance that holds
 * no state.
 */
package com.pririrex.minimed.fota.ui.login.singlesignon;

import dagger.internal.Factory;

public final class SingleSignOnViewModelProvider implements Factory {
    /**
     * Initialized on the first getInstance call, so INSTANCE is created lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final SingleSignOnViewModelProvider INSTANCE = new SingleSignOnViewModelProvider();
    }

    public static SingleSignOnViewModelProvider getInstance() {
        return SingleSignOnViewModelProvider.InstanceHolder.INSTANCE;
    }

    public static SingleSignOnNavigator newViewModel() {
        return new SingleSignOnNavigator();
    }

    public SingleSignOnNavigator provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
