package com.pririrex.minimed.fota.ui.di.activity;

import android.content.Context;

import com.pririrex.minimed.fota.ui.main.MainActivity;

import dagger.a.c;
import dagger.a.f;

import javax.a.a;

/**
 * Factory that builds the activity Context from the module and the current MainActivity, fetched
 * through its provider on every call.
 */
public final class MainActivityContextFactory implements c {

    private final ActivityModule module;
    private final a<MainActivity> activityProvider;

    public MainActivityContextFactory(ActivityModule module, a<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * The module's result is passed through f.b before it is returned.
     */
    public static Context provideContext(ActivityModule instance, MainActivity activity) {
        return f.b(instance.provideActivityContext(activity));
    }

    public static MainActivityContextFactory create(ActivityModule module,
                                                    a<MainActivity> activityProvider) {
        return new MainActivityContextFactory(module, activityProvider);
    }

    public Context get() {
        // The activity is fetched from the provider on each call, so nothing is cached here.
        return provideContext(module, activityProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
