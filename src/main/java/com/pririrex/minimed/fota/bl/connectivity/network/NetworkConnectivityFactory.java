/*
 * Wires MonitorNetworkConnectivityStateUseCase for Dagger from a ConnectivityMonitor provider,
 * resolved on each get() and passed to the static create. It uses the same ConfigurationMonitor
 * type as NetworkClientFactory in this package; whether both receive one shared monitor is decided
 * by that provider's binding.
 */
package com.pririrex.minimed.fota.bl.connectivity.network;

import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectivityFactory implements Factory<MonitorNetworkConnectivityStateUseCase> {
    private final Provider<ConnectivityMonitor> connectivityProvider;

    public NetworkConnectivityFactory(Provider<ConnectivityMonitor> connectivityProvider) {
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public MonitorNetworkConnectivityStateUseCase get() {
        return create(connectivityProvider.get());
    }

    public static MonitorNetworkConnectivityStateUseCase create(ConnectivityMonitor connectivity) {
        return new MonitorNetworkConnectivityStateUseCase(connectivity);
    }

    public static NetworkConnectivityFactory create(Provider<ConnectivityMonitor> connectivityProvider) {
        return new NetworkConnectivityFactory(connectivityProvider);
    }
}
