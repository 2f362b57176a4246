/*
 * Supplies StartupFotaProcessCheckNavigator objects to Dagger. get() and newInstance() each
 * construct a new navigator, and create() returns a single shared factory that holds no state.
 */
package com.pririrex.minimed.fota.ui.startupfotaprocesscheck;

public final class StartupFotaProcessCheckMessageFactory implements dagger.internal.Factory<StartupFotaProcessCheckNavigator> {
    public StartupFotaProcessCheckNavigator get() {
        return newInstance();
    }

    public static StartupFotaProcessCheckMessageFactory create() {
        // The holder class is initialized on the first call, giving lazy creation of exactly one
        // factory.
        return InstanceHolder.INSTANCE;
    }

    public static StartupFotaProcessCheckNavigator newInstance() {
        return new StartupFotaProcessCheckNavigator();
    }

    private static final class InstanceHolder {
        private static final StartupFotaProcessCheckMessageFactory INSTANCE = new StartupFotaProcessCheckMessageFactory();
    }
}
