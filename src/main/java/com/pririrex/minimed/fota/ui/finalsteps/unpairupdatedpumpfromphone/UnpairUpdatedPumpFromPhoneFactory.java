/*
 * Supplies UnpairUpdatedPumpFromPhoneNavigator objects through a Dagger factory that needs no
 * inputs; each get() delegates to newInstance() and so returns a new navigator.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone;

import dagger.internal.Factory;

public final class UnpairUpdatedPumpFromPhoneFactory
        implements Factory<UnpairUpdatedPumpFromPhoneNavigator> {

    @Override
    public UnpairUpdatedPumpFromPhoneNavigator get() {
        return newInstance();
    }

    public static UnpairUpdatedPumpFromPhoneFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Lazy holder: the JVM initializes this nested class once, on the first create() call, so
     * every caller gets the same factory object.
     */
    @SuppressWarnings("WeakerAccess")
    private static final class InstanceHolder {

        private static final UnpairUpdatedPumpFromPhoneFactory INSTANCE = new UnpairUpdatedPumpFromPhoneFactory();

        private InstanceHolder() {
            // do nothing
        }
    }


    public static UnpairUpdatedPumpFromPhoneNavigator newInstance() {
        return new UnpairUpdatedPumpFromPhoneNavigator();
    }
}
