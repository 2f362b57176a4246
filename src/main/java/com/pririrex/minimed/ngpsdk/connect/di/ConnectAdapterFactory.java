package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeActionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes ConfigSakeActionImpl under its ConfigSakeAction interface.
 */
public final class ConnectAdapterFactory implements Factory<ConfigSakeAction> {
    /**
     * The field is never assigned in this class, so get() depends on it being set before use.
     */
    private Provider<ConfigSakeActionImpl> provider;

    @Override
    public ConfigSakeAction get() {
        return provideConnectAdapter(provider.get());
    }

    public static ConfigSakeAction provideConnectAdapter(ConfigSakeActionImpl connectAdapter) {
        // Passes the same object through, guarded by Preconditions.b.
        return Preconditions.checkNotNullFromProvides(AppModule.provideConnectAdapter(connectAdapter));
    }
}
