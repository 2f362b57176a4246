/*
 * Offers ReEulaNavigator objects via one factory built on first getInstance call by
 * InstanceHolder; every get call yields a new navigator.
 */
package com.pririrex.minimed.fota.ui.about.reeula;

import dagger.internal.Factory;

public final class ReEulaPresenterFactory implements Factory<ReEulaNavigator> {
    public static ReEulaPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ReEulaNavigator newInstance() {
        return new ReEulaNavigator();
    }

    public ReEulaNavigator get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final ReEulaPresenterFactory INSTANCE = new ReEulaPresenterFactory();
    }
}
