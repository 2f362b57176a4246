/*
 * Dagger factory that builds a new CommunicationWakeLock on each get() from a PowerManager taken
 * from its provider. newInstance gives code outside this package a way to construct one, since the
 * constructor is package-private.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import android.os.PowerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationWakeLockFactory implements Factory<CommunicationWakeLock> {
    private final Provider<PowerManager> powerManagerProvider;

    public CommunicationWakeLockFactory(Provider<PowerManager> powerManagerProvider) {
        this.powerManagerProvider = powerManagerProvider;
    }

    @Override
    public CommunicationWakeLock get() {
        // Nothing is cached here, so two injections give two separate holders, each tracking only
        // its own lock.
        return newInstance(powerManagerProvider.get());
    }

    public static CommunicationWakeLockFactory create(Provider<PowerManager> powerManagerProvider) {
        return new CommunicationWakeLockFactory(powerManagerProvider);
    }

    public static CommunicationWakeLock newInstance(PowerManager powerManager) {
        return new CommunicationWakeLock(powerManager);
    }
}
