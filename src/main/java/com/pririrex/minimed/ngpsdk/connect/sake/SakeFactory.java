/*
 * Builds ConfigSakeActionImpl directly with its constructor. It takes the SakeKeysProvider from a
 * provider on each get() instead of going through a module method.
 */
package com.pririrex.minimed.ngpsdk.connect.sake;

import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class creates {@link ConfigSakeActionImpl} objects, passing a {@link SakeKeysProvider} dependency to them.
 */
public final class SakeFactory implements Factory<ConfigSakeActionImpl> {

    private final Provider<SakeKeysProvider> pumpSakeProvider;

    public SakeFactory(Provider<SakeKeysProvider> pumpSakeProvider) {
        this.pumpSakeProvider = pumpSakeProvider;
    }

    @Override
    public ConfigSakeActionImpl get() {
        // The keys provider is asked on every call, and each call constructs a new
        // ConfigSakeActionImpl.
        return newInstance(pumpSakeProvider.get());
    }

    //---------------------------------------------------------------
    // Static methods
    //---------------------------------------------------------------

    public static ConfigSakeActionImpl newInstance(SakeKeysProvider sakeKeysProvider) {
        // No module method or null check is involved here. The constructor result is returned as
        // is, so every call, including each get(), yields a new object.
        return new ConfigSakeActionImpl(sakeKeysProvider);
    }

    public static SakeFactory create(Provider<SakeKeysProvider> sakeKeysProvider) {
        // Unlike the shared-instance factories, each create() call returns a new factory bound to
        // the given provider.
        return new SakeFactory(sakeKeysProvider);
    }
}
