/*
 * Hands out a new EulaNavigator for every get call from a single lazily created, stateless factory
 * instance.
 */
package com.pririrex.minimed.fota.ui.login.eula;

import dagger.internal.Factory;

public final class EulaViewModelProvider implements Factory {
    /**
     * Loaded only when getInstance first runs, so the JVM creates INSTANCE once, even when threads
     * race to it.
     */
    private static final class InstanceHolder {
        private static final EulaViewModelProvider INSTANCE = new EulaViewModelProvider();
    }

    public static EulaViewModelProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static EulaNavigator newViewModel() {
        return new EulaNavigator();
    }

    public EulaNavigator provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
