/*
 * Returns a fresh UnsupportedCountryNavigator from every get call, served by one stateless factory
 * instance shared across callers.
 */
package com.pririrex.minimed.fota.ui.login.unsupportedcountry;

import dagger.internal.Factory;

public final class UnsupportedCountryViewModelProvider implements Factory {
    private static final class InstanceHolder {
        /**
         * Class initialization of this holder runs on the first getInstance call, so INSTANCE is
         * built lazily and only once.
         */
        private static final UnsupportedCountryViewModelProvider INSTANCE = new UnsupportedCountryViewModelProvider();
    }

    public static UnsupportedCountryViewModelProvider getInstance() {
        return UnsupportedCountryViewModelProvider.InstanceHolder.INSTANCE;
    }

    public static UnsupportedCountryNavigator newViewModel() {
        return new UnsupportedCountryNavigator();
    }

    public UnsupportedCountryNavigator provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
