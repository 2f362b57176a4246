/*
 * Provides LicenseNavigator objects: getInstance returns the one factory that InstanceHolder
 * creates on first access, and get delegates to newInstance for a new navigator each time.
 */
package com.pririrex.minimed.fota.ui.about.license;

import dagger.internal.Factory;

public final class LicensePresenterFactory implements Factory<LicenseNavigator> {
    public static LicensePresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LicenseNavigator newInstance() {
        return new LicenseNavigator();
    }

    public LicenseNavigator get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final LicensePresenterFactory INSTANCE = new LicensePresenterFactory();
    }
}
