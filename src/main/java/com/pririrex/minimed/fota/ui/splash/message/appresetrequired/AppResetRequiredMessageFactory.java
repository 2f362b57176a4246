/*
 * Hands Dagger AppResetRequiredNavigator objects. Both get() and newInstance() build a new
 * navigator on every call, while create() always returns the same factory, which holds no state.
 */
package com.pririrex.minimed.fota.ui.splash.message.appresetrequired;

public final class AppResetRequiredMessageFactory implements dagger.internal.Factory<AppResetRequiredNavigator> {
    public AppResetRequiredNavigator get() {
        return newInstance();
    }

    public static AppResetRequiredMessageFactory create() {
        // The holder class is initialized on the first call here, so the single factory is built
        // lazily and only once.
        return InstanceHolder.INSTANCE;
    }

    public static AppResetRequiredNavigator newInstance() {
        return new AppResetRequiredNavigator();
    }

    private static final class InstanceHolder {
        private static final AppResetRequiredMessageFactory INSTANCE = new AppResetRequiredMessageFactory();
    }
}
