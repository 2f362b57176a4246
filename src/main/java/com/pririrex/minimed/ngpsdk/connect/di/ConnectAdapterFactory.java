/*
 * Serves the ConfigSakeAction interface. Each get() takes a ConfigSakeActionImpl from the provider
 * and passes it through AppModule, which returns it as is.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeActionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectAdapterFactory implements Factory<ConfigSakeAction> {
    private Provider<ConfigSakeActionImpl> provider;

    public ConnectAdapterFactory(Provider<ConfigSakeActionImpl> provider) {
        this.provider = provider;
    }

    @Override
    public ConfigSakeAction get() {
        return provideConnectAdapter(provider.get());
    }

    public static ConfigSakeAction provideConnectAdapter(ConfigSakeActionImpl connectAdapter) {
        // A null result throws NullPointerException. Because the module method returns its
        // argument, that happens only when the argument itself is null.
        return Preconditions.checkNotNullFromProvides(AppModule.provideConnectAdapter(connectAdapter));
    }
}
