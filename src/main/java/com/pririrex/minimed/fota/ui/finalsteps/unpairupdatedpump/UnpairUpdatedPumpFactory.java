/*
 * Supplies UnpairUpdatedPumpNavigator objects to Dagger. create() returns one shared factory, and
 * each get() or newInstance() call builds a new navigator with no inputs.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump;

import dagger.internal.Factory;

public final class UnpairUpdatedPumpFactory
        implements Factory<UnpairUpdatedPumpNavigator> {

    @Override
    public UnpairUpdatedPumpNavigator get() {
        return newInstance();
    }

    public static UnpairUpdatedPumpFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class loads on the first create() call, and JVM class initialization runs once,
     * so every caller shares one factory.
     */
    @SuppressWarnings("WeakerAccess")
    private static final class InstanceHolder {

        private static final UnpairUpdatedPumpFactory INSTANCE = new UnpairUpdatedPumpFactory();

        private InstanceHolder() {
            // do nothing
        }
    }


    public static UnpairUpdatedPumpNavigator newInstance() {
        return new UnpairUpdatedPumpNavigator();
    }
}
