/*
 * Returns a new InvalidAccountNavigator from every get call through one shared factory instance
 * that holds no state.
 */
package com.pririrex.minimed.fota.ui.login.invalidaccount;

import dagger.internal.Factory;

public final class InvalidAccountViewModelProvider implements Factory {
    /**
     * Class initialization of this holder, triggered by the first getInstance call, creates
     * INSTANCE once.
     */
    private static final class InstanceHolder {
        private static final InvalidAccountViewModelProvider INSTANCE = new InvalidAccountViewModelProvider();
    }

    public static InvalidAccountViewModelProvider getInstance() {
        return InvalidAccountViewModelProvider.InstanceHolder.INSTANCE;
    }

    public static InvalidAccountNavigator newViewModel() {
        return new InvalidAccountNavigator();
    }

    public InvalidAccountNavigator provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
