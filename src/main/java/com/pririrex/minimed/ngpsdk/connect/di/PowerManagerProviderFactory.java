/*
 * Supplies Android's PowerManager by looking it up as a system service through the Context that
 * its provider returns.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerManagerProviderFactory implements Factory<PowerManager> {
    private final Provider<Context> contextProvider;

    public PowerManagerProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PowerManager get() {
        // The context is fetched on each call, so the lookup is repeated every time get() runs.
        return providePowerManager(contextProvider.get());
    }

    public static PowerManagerProviderFactory create(Provider<android.content.Context> contextProvider) {
        return new PowerManagerProviderFactory(contextProvider);
    }

    public static android.os.PowerManager providePowerManager(android.content.Context context) {
        // getSystemService may return null on a device without the service. This check turns that
        // into a NullPointerException at injection time.
        return Preconditions.checkNotNullFromProvides(AppModule.providePowerManager(context));
    }
}
