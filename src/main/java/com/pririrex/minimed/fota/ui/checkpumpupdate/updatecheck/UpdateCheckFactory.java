/*
 * Supplies a new UpdateCheckNavigator on each request through the Dagger Factory contract, while
 * getInstance always returns one shared factory that has no fields.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck;

import dagger.internal.Factory;

public final class UpdateCheckFactory implements Factory {

    public UpdateCheckNavigator provideController() {
        return createController();
    }

    public static UpdateCheckFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static UpdateCheckNavigator createController() {
        return new UpdateCheckNavigator();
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
         * Created the first time getInstance touches the holder class, and class initialization
         * makes this thread-safe without locking.
         */
        private static final UpdateCheckFactory INSTANCE = new UpdateCheckFactory();
    }

}
