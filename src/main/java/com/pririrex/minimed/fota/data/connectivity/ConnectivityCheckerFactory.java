/*
 * Produces a ConnectivityMonitorImpl from a ConnectivityManager: create() wraps the manager's
 * provider, and each get() asks that provider for a manager and passes it to newInstance(), which
 * constructs a new monitor.
 */
package com.pririrex.minimed.fota.data.connectivity;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class ConnectivityCheckerFactory implements Factory<ConnectivityMonitorImpl> {
    /**
     * Held unresolved; the manager is fetched only when get() runs, not when the factory is built.
     */
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public ConnectivityCheckerFactory(Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public ConnectivityMonitorImpl get() {
        return newInstance(connectivityManagerProvider.get());
    }

    public static ConnectivityCheckerFactory create(Provider<ConnectivityManager> connectivityManagerProvider) {
        return new ConnectivityCheckerFactory(connectivityManagerProvider);
    }

    public static ConnectivityMonitorImpl newInstance(ConnectivityManager connectivityManager) {
        return new ConnectivityMonitorImpl(connectivityManager);
    }
}
