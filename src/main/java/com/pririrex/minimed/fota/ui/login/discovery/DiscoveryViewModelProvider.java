/*
 * Supplies a new DiscoveryNavigator on every get call through one shared, stateless factory
 * instance.
 */
package com.pririrex.minimed.fota.ui.login.discovery;

import dagger.internal.Factory;

public final class DiscoveryViewModelProvider implements Factory {
    /**
     * The holder class defers creating the shared instance until getInstance first touches it, and
     * JVM class initialization makes that creation run once, even across threads.
     */
    private static final class InstanceHolder {
        private static final DiscoveryViewModelProvider INSTANCE = new DiscoveryViewModelProvider();
    }

    public static DiscoveryViewModelProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DiscoveryNavigator newViewModel() {
        return new DiscoveryNavigator();
    }

    public DiscoveryNavigator provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
