package com.pririrex.minimed.fota.ui.di.activity;

import androidx.lifecycle.y;

import com.pririrex.minimed.fota.ui.main.MainPresenter;

import dagger.a.c;
import dagger.a.f;

import javax.a.a;

/**
 * Factory that supplies the activity's y, a lifecycle type, built by the module from
 * MainPresenter.
 */
public final class ViewModelFactory implements c {

    private final ActivityModule module;
    private final a<MainPresenter> mainViewModelProvider;

    public ViewModelFactory(ActivityModule module, a<MainPresenter> mainViewModelProvider) {
        this.module = module;
        this.mainViewModelProvider = mainViewModelProvider;
    }

    public static y provideViewModel(ActivityModule instance, MainPresenter mainActivityViewModel) {
        // The presenter is handed to provideViewModelStoreOwner, and the result goes through f.b.
        return f.b(instance.provideViewModelStoreOwner(mainActivityViewModel));
    }

    public static ViewModelFactory create(ActivityModule module,
                                          a<MainPresenter> mainViewModelProvider) {
        return new ViewModelFactory(module, mainViewModelProvider);
    }

    public y get() {
        // The presenter is fetched from its provider on each call, so nothing is kept here.
        return provideViewModel(module, mainViewModelProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
