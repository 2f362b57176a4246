/*
 * Supplies MyAccountNavigator objects through a lazily created shared factory held by
 * InstanceHolder; get and newInstance both construct a new navigator without any dependencies.
 */
package com.pririrex.minimed.fota.ui.about.myaccount;

import dagger.internal.Factory;

public final class MyAccountPresenterFactory implements Factory<MyAccountNavigator> {
    public static MyAccountPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MyAccountNavigator newInstance() {
        return new MyAccountNavigator();
    }

    public MyAccountNavigator get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final MyAccountPresenterFactory INSTANCE = new MyAccountPresenterFactory();
    }
}
