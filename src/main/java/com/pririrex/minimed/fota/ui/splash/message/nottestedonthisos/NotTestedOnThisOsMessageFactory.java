package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos;

/**
 * Stateless factory with one shared instance returned by create().
 */
public final class NotTestedOnThisOsMessageFactory implements dagger.a.c {
    public NotTestedOnThisOsNavigator get() {
        return newInstance();
    }

    @Override
    public Object d() {
        return get();
    }

    public static NotTestedOnThisOsMessageFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call creates a new navigator.
     */
    public static NotTestedOnThisOsNavigator newInstance() {
        return new NotTestedOnThisOsNavigator();
    }

    /**
     * INSTANCE is built lazily on first use of create().
     */
    private static final class InstanceHolder {
        private static final NotTestedOnThisOsMessageFactory INSTANCE = new NotTestedOnThisOsMessageFactory();
    }
}
