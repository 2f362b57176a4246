package com.pririrex.minimed.fota.ui.about.deleteaccount;

import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener;

import dagger.a.c;
import javax.a.a;

/**
 * Factory for DeleteAccountNavigator. Unlike the stateless navigator factories, it needs a
 * CustomTabOpener provider, so it is not a singleton.
 */
public final class DeleteAccountPresenterFactory implements c {
    private final a<CustomTabOpener> customTabOpenerProvider;

    public DeleteAccountPresenterFactory(a<CustomTabOpener> customTabOpenerProvider) {
        this.customTabOpenerProvider = customTabOpenerProvider;
    }

    public static DeleteAccountNavigator newInstance(CustomTabOpener customTabOpener) {
        return new DeleteAccountNavigator(customTabOpener);
    }

    public static DeleteAccountPresenterFactory create(
            a<CustomTabOpener> customTabOpenerProvider
    ) {
        return new DeleteAccountPresenterFactory(customTabOpenerProvider);
    }

    /**
     * Every call creates a new navigator around whatever CustomTabOpener the provider currently
     * supplies.
     */
    public DeleteAccountNavigator get() {
        return newInstance(customTabOpenerProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
