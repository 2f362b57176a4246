/*
 * Wires MonitorWiFiConnectivityStateUseCase for Dagger from a ConnectivityMonitor provider. get()
 * resolves the provider and calls the static create that takes a plain monitor and runs the
 * constructor; the overload taking a Provider builds the factory itself.
 */
package com.pririrex.minimed.fota.bl.connectivity.network;

import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<MonitorWiFiConnectivityStateUseCase> {
    private final Provider<ConnectivityMonitor> connectivityProvider;

    public NetworkClientFactory(Provider<ConnectivityMonitor> connectivityProvider) {
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public MonitorWiFiConnectivityStateUseCase get() {
        // Nothing is cached, so each call returns a distinct use case object.
        return create(connectivityProvider.get());
    }

    public static MonitorWiFiConnectivityStateUseCase create(ConnectivityMonitor connectivity) {
        return new MonitorWiFiConnectivityStateUseCase(connectivity);
    }

    public static NetworkClientFactory create(Provider<ConnectivityMonitor> connectivityProvider) {
        return new NetworkClientFactory(connectivityProvider);
    }
}
