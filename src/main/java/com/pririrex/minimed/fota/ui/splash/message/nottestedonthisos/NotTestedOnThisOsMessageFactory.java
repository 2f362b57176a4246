/*
 * Supplies NotTestedOnThisOsNavigator objects to Dagger. get() and newInstance() construct a new
 * navigator on every call, while create() always returns the same stateless factory.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos;

public final class NotTestedOnThisOsMessageFactory implements dagger.internal.Factory<NotTestedOnThisOsNavigator> {
    public NotTestedOnThisOsNavigator get() {
        return newInstance();
    }

    public static NotTestedOnThisOsMessageFactory create() {
        // The holder class defers building the shared factory until this first call, and builds it
        // once.
        return InstanceHolder.INSTANCE;
    }

    public static NotTestedOnThisOsNavigator newInstance() {
        return new NotTestedOnThisOsNavigator();
    }

    private static final class InstanceHolder {
        private static final NotTestedOnThisOsMessageFactory INSTANCE = new NotTestedOnThisOsMessageFactory();
    }
}
