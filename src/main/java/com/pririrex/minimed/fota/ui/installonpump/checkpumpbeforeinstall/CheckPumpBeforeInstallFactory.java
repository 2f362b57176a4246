/*
 * Dagger factory for CheckPumpBeforeInstallNavigator, which takes no dependencies. create()
 * returns the single factory kept in a lazily loaded holder, and get() forwards to newInstance(),
 * so every call receives a separate navigator.
 */
package com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall;

import dagger.internal.Factory;

public final class CheckPumpBeforeInstallFactory
        implements Factory<CheckPumpBeforeInstallNavigator> {

    @Override
    public CheckPumpBeforeInstallNavigator get() {
        return newInstance();
    }

    public static CheckPumpBeforeInstallFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @SuppressWarnings("WeakerAccess")
    private static final class InstanceHolder {

        private static final CheckPumpBeforeInstallFactory INSTANCE = new CheckPumpBeforeInstallFactory();

        private InstanceHolder() {
            // do nothing
        }
    }


    public static CheckPumpBeforeInstallNavigator newInstance() {
        return new CheckPumpBeforeInstallNavigator();
    }
}
