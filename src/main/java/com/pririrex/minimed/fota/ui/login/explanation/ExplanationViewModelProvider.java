/*
 * Provides a fresh ExplanationNavigator on every get call, using one shared factory instance that
 * carries no state.
 */
package com.pririrex.minimed.fota.ui.login.explanation;

import dagger.internal.Factory;

public final class ExplanationViewModelProvider implements Factory {
    /**
     * The holder is initialized on the first getInstance call, so INSTANCE is built lazily and
     * once.
     */
    private static final class InstanceHolder {
        private static final ExplanationViewModelProvider INSTANCE = new ExplanationViewModelProvider();
    }

    public static ExplanationViewModelProvider getInstance() {
        return ExplanationViewModelProvider.InstanceHolder.INSTANCE;
    }

    public static ExplanationNavigator newViewModel() {
        return new ExplanationNavigator();
    }

    public ExplanationNavigator provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
