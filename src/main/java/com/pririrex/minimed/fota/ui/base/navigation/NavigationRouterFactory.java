/*
 * Supplies a new NoOpNavigator on each request through the Dagger Factory contract, while
 * getInstance always returns one shared factory that has no fields.
 */
package com.pririrex.minimed.fota.ui.base.navigation;

import dagger.internal.Factory;

public final class NavigationRouterFactory implements Factory {

    public NoOpNavigator provideRouter() {
        return createRouter();
    }

    public static NavigationRouterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static NoOpNavigator createRouter() {
        return new NoOpNavigator();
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
         * Created on the first call to getInstance; the JVM's class initialization makes this
         * thread-safe without locking.
         */
        private static final NavigationRouterFactory INSTANCE = new NavigationRouterFactory();
    }

}
