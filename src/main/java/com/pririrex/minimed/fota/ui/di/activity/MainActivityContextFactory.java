/*
 * Exposes the MainActivity as a Context binding. get() fetches the activity from activityProvider
 * and lets ActivityModule.provideActivityContext turn it into a Context. Both fields are final and
 * are set once, either by the constructor or through create().
 */
package com.pririrex.minimed.fota.ui.di.activity;

import android.content.Context;

import com.pririrex.minimed.fota.ui.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityContextFactory implements Factory<Context> {

    private final ActivityModule module;
    private final Provider<MainActivity> activityProvider;

    public MainActivityContextFactory(ActivityModule module, Provider<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * The module's result is passed through checkNotNullFromProvides before it is returned.
     */
    public static Context provideContext(ActivityModule instance, MainActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivityContext(activity));
    }

    /**
     * Static creator that is equivalent to the constructor. It resolves nothing, so the activity
     * provider is not queried until get() runs.
     */
    public static MainActivityContextFactory create(ActivityModule module,
                                                    Provider<MainActivity> activityProvider) {
        return new MainActivityContextFactory(module, activityProvider);
    }

    @Override
    public Context get() {
        return provideContext(module, activityProvider.get());
    }

}
