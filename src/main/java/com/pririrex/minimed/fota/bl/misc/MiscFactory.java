/*
 * Makes UdiProvider instances, each wrapping an EnvironmentInfoProvider that is fetched from a
 * Provider when provide() or get() is called.
 */
package com.pririrex.minimed.fota.bl.misc;

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MiscFactory implements Factory {
    private final Provider<EnvironmentInfoProvider> utilitiesProvider;

    public MiscFactory(Provider<EnvironmentInfoProvider> utilitiesProvider) {
        this.utilitiesProvider = utilitiesProvider;
    }

    public static UdiProvider create(EnvironmentInfoProvider environmentInfoProvider) {
        return new UdiProvider(environmentInfoProvider);
    }

    public static MiscFactory create(Provider<EnvironmentInfoProvider> utilitiesProvider) {
        return new MiscFactory(utilitiesProvider);
    }

    public UdiProvider provide() {
        // Returns a new UdiProvider on each call; the static create can be used directly when an
        // EnvironmentInfoProvider is already at hand.
        return create(utilitiesProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
