/*
 * Supplies a new DownloadAvailableNavigator on each request through the Dagger Factory contract,
 * while getInstance always returns one shared factory that has no fields.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable;

import dagger.internal.Factory;

public final class DownloadAvailableRouterFactory implements Factory {

    public DownloadAvailableNavigator provideRouter() {
        return createRouter();
    }

    public static DownloadAvailableRouterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DownloadAvailableNavigator createRouter() {
        return new DownloadAvailableNavigator();
    }

    @Override
    public Object get() {
        return provideRouter();
    }

    /**
     * Initialization on demand holder idiom
     */
    private static final class SingletonHolder {
        /**
         * Created the first time getInstance touches the holder class, and class initialization
         * makes this thread-safe.
         */
        private static final DownloadAvailableRouterFactory INSTANCE = new DownloadAvailableRouterFactory();
    }

}
