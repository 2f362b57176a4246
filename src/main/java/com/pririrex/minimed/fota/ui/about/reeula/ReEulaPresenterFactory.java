package com.pririrex.minimed.fota.ui.about.reeula;

import dagger.a.c;

/**
 * Stateless factory for ReEulaNavigator, shared through a lazily initialised singleton.
 */
public final class ReEulaPresenterFactory implements c {
    public static ReEulaPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ReEulaNavigator newInstance() {
        return new ReEulaNavigator();
    }

    public ReEulaNavigator get() {
        return newInstance();
    }

    @Override
    public Object d() {
        return get();
    }

    /**
     * Initialisation is deferred to first access and made thread-safe by class loading.
     */
    private static final class InstanceHolder {

        private static final ReEulaPresenterFactory INSTANCE = new ReEulaPresenterFactory();
    }
}
