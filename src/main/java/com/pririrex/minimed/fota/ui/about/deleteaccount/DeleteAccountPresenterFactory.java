/*
 * Produces DeleteAccountNavigator objects that each wrap a CustomTabOpener taken from an injected
 * provider. create and the constructor only store the provider; get() calls it and passes the
 * result to newInstance, which builds a new navigator.
 */
package com.pririrex.minimed.fota.ui.about.deleteaccount;

import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAccountPresenterFactory implements Factory<DeleteAccountNavigator> {
    private final Provider<CustomTabOpener> customTabOpenerProvider;

    public DeleteAccountPresenterFactory(Provider<CustomTabOpener> customTabOpenerProvider) {
        this.customTabOpenerProvider = customTabOpenerProvider;
    }

    public static DeleteAccountNavigator newInstance(CustomTabOpener customTabOpener) {
        return new DeleteAccountNavigator(customTabOpener);
    }

    public static DeleteAccountPresenterFactory create(
            Provider<CustomTabOpener> customTabOpenerProvider
    ) {
        return new DeleteAccountPresenterFactory(customTabOpenerProvider);
    }

    /**
     * Looks up the CustomTabOpener on each call, so every navigator gets whatever that binding
     * supplies at that moment.
     */
    public DeleteAccountNavigator get() {
        return newInstance(customTabOpenerProvider.get());
    }
}
