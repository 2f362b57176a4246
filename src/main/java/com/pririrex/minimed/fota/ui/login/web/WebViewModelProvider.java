/*
 * Returns a new CustomTabOpener on every get call from one shared, stateless factory instance.
 */
package com.pririrex.minimed.fota.ui.login.web;

import dagger.internal.Factory;

public final class WebViewModelProvider implements Factory {
    private static final class InstanceHolder {
        /**
         * Created when getInstance first touches this holder class, and the JVM runs that
         * initialization once.
         */
        private static final WebViewModelProvider INSTANCE = new WebViewModelProvider();
    }

    public static WebViewModelProvider getInstance() {
        return WebViewModelProvider.InstanceHolder.INSTANCE;
    }

    public static CustomTabOpener newViewModel() {
        return new CustomTabOpener();
    }

    public CustomTabOpener provideViewModel() {
        return newViewModel();
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
