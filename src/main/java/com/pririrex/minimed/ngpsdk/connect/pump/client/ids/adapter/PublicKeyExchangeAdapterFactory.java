/*
 * Produces a PublicKeyExchange on each get() by taking an implementation from its provider and
 * passing it through the module's asPublicKeyExchange. The module and the provider are fixed at
 * construction, and the provider's scope decides whether repeated calls share one implementation.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.adapter;

import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.PublicKeyExchange;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.PublicKeyExchangeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the {@link PublicKeyExchange} that {@link PublicKeyExchangeAdapter} binds.
 */
public final class PublicKeyExchangeAdapterFactory implements Factory<PublicKeyExchange> {
    private final PublicKeyExchangeAdapter module;
    private final Provider<PublicKeyExchangeImpl> implProvider;

    public PublicKeyExchangeAdapterFactory(PublicKeyExchangeAdapter module, Provider<PublicKeyExchangeImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static PublicKeyExchangeAdapterFactory create(PublicKeyExchangeAdapter module,
                                                         Provider<PublicKeyExchangeImpl> implProvider) {
        return new PublicKeyExchangeAdapterFactory(module, implProvider);
    }

    @Override
    public PublicKeyExchange get() {
        // checkNotNullFromProvides throws NullPointerException when asPublicKeyExchange returns
        // null, so a null result does not reach the caller.
        return Preconditions.checkNotNullFromProvides(module.asPublicKeyExchange(implProvider.get()));
    }
}
