/*
 * Hands out a new CheckPumpUpdateNavigator on each request through the Dagger Factory contract,
 * while getInstance always returns one shared factory that has no fields.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate;

import dagger.internal.Factory;

public final class PumpUpdateFactory implements Factory {

    public CheckPumpUpdateNavigator provideController() {
        return createController();
    }

    public static PumpUpdateFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CheckPumpUpdateNavigator createController() {
        return new CheckPumpUpdateNavigator();
    }

    @Override
    public Object get() {
        return provideController();
    }

    /**
     * Initialization on demand holder idiom
     */
    private static final class SingletonHolder {
        /**
         * Built once, on the first use of getInstance, and class initialization makes this
         * thread-safe.
         */
        private static final PumpUpdateFactory INSTANCE = new PumpUpdateFactory();
    }

}
