/*
 * Dagger factory for PumpConnectionRecoveryManagerImpl. get() resolves its three providers and
 * passes the results to newInstance, which calls the public constructor, so every get() builds a
 * new recovery manager. create and the constructor only store the providers.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpConnectionRecoveryManagerImplFactory implements Factory<PumpConnectionRecoveryManagerImpl> {
    private final Provider<ReactiveStore> repositoryProvider;

    private final Provider<ElapsedClock> configStoreProvider;

    /**
     * Typed as the PumpConnectionManager interface, so this factory accepts whatever that binding
     * yields rather than requiring the concrete implementation.
     */
    private final Provider<PumpConnectionManager> connectionManagerProvider;

    public PumpConnectionRecoveryManagerImplFactory(Provider<ReactiveStore> repositoryProvider,
            Provider<ElapsedClock> configStoreProvider,
            Provider<PumpConnectionManager> connectionManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configStoreProvider = configStoreProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    @Override
    public PumpConnectionRecoveryManagerImpl get() {
        // Arguments are resolved left to right: store, then clock, then manager. If resolving the
        // manager throws, the store and clock already obtained are dropped and no recovery manager
        // is built.
        return newInstance(repositoryProvider.get(), configStoreProvider.get(), connectionManagerProvider.get());
    }

    public static PumpConnectionRecoveryManagerImplFactory create(Provider<ReactiveStore> repositoryProvider,
            Provider<ElapsedClock> configStoreProvider,
            Provider<PumpConnectionManager> connectionManagerProvider) {
        return new PumpConnectionRecoveryManagerImplFactory(repositoryProvider, configStoreProvider,
                connectionManagerProvider);
    }

    /**
     * Parameter order follows the constructor: ReactiveStore, ElapsedClock, then
     * PumpConnectionManager.
     */
    public static PumpConnectionRecoveryManagerImpl newInstance(ReactiveStore repository, ElapsedClock configStore,
            PumpConnectionManager connectionManager) {
        return new PumpConnectionRecoveryManagerImpl(repository, configStore, connectionManager);
    }
}
