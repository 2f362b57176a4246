/*
 * Supplies CommunicationWakeLock. On each get() it takes a PowerManager from its provider and
 * wraps it in a new CommunicationWakeLock built by AppModule.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import android.os.PowerManager;

import com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWakeLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerManagerFactory implements Factory<CommunicationWakeLock> {
    private final Provider<PowerManager> powerManagerProvider;

    public PowerManagerFactory(Provider<PowerManager> powerManagerProvider) {
        this.powerManagerProvider = powerManagerProvider;
    }

    @Override
    public CommunicationWakeLock get() {
        // Each call builds a separate wake-lock wrapper. Sharing one wrapper therefore depends on
        // scoping outside this factory.
        return providePowerHelper(powerManagerProvider.get());
    }

    public static PowerManagerFactory create(Provider<PowerManager> powerManagerProvider) {
        return new PowerManagerFactory(powerManagerProvider);
    }

    public static CommunicationWakeLock providePowerHelper(PowerManager powerManager) {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(AppModule.providePowerHelper(powerManager));
    }
}
