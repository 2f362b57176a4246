package com.pririrex.minimed.fota.data.connectivity;

import android.net.ConnectivityManager;

import dagger.a.c;
import javax.a.a;

/**
 * Used by dagger for dependency injection.
 */
public final class ConnectivityCheckerFactory implements c {
    private final a<ConnectivityManager> connectivityManagerProvider;

    public ConnectivityCheckerFactory(a<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public ConnectivityMonitorImpl get() {
        // The provider is asked on each call, so whether the connectivity manager is shared
        // depends on how that provider is scoped.
        return newInstance(connectivityManagerProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }

    public static ConnectivityCheckerFactory create(a<ConnectivityManager> connectivityManagerProvider) {
        return new ConnectivityCheckerFactory(connectivityManagerProvider);
    }

    public static ConnectivityMonitorImpl newInstance(ConnectivityManager connectivityManager) {
        return new ConnectivityMonitorImpl(connectivityManager);
    }
}
