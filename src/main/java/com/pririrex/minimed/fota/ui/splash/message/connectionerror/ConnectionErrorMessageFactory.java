/*
 * Gives Dagger ConnectionErrorNavigator objects. get() and newInstance() create a new navigator
 * each time, and create() returns one stateless factory shared by all callers.
 */
package com.pririrex.minimed.fota.ui.splash.message.connectionerror;

public final class ConnectionErrorMessageFactory implements dagger.internal.Factory<ConnectionErrorNavigator> {
    public ConnectionErrorNavigator get() {
        return newInstance();
    }

    public static ConnectionErrorMessageFactory create() {
        // The holder class is loaded on the first call, so the shared factory is created lazily
        // and exactly once.
        return InstanceHolder.INSTANCE;
    }

    public static ConnectionErrorNavigator newInstance() {
        return new ConnectionErrorNavigator();
    }

    private static final class InstanceHolder {
        private static final ConnectionErrorMessageFactory INSTANCE = new ConnectionErrorMessageFactory();
    }
}
