/*
 * Builds a new DownloadAvailableBodyProvider from a Context taken from the stored provider; get
 * calls provideController, which calls newInstance, so each call yields a separate object.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadAvailableHelperFactory implements Factory {

    private final Provider<Context> contextProvider;

    public DownloadAvailableHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public DownloadAvailableBodyProvider provideController() {
        // The Context is requested on every call, so whatever the provider returns at that moment
        // is used; nothing is cached here.
        return newInstance(contextProvider.get());
    }

    public static DownloadAvailableBodyProvider newInstance(Context context) {
        return new DownloadAvailableBodyProvider(context);
    }

    public static DownloadAvailableHelperFactory create(Provider<Context> contextProvider) {
        return new DownloadAvailableHelperFactory(contextProvider);
    }

    @Override
    public Object get() {
        return provideController();
    }

}
