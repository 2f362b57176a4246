/*
 * Exposes a general androidx ViewModel binding backed by
 * ActivityModule.provideViewModelStoreOwner. get() resolves a MainPresenter and delegates to the
 * static provideViewModel, which callers can also use directly.
 */
package com.pririrex.minimed.fota.ui.di.activity;

import androidx.lifecycle.ViewModel;

import com.pririrex.minimed.fota.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies the activity's ViewModel, built by the module from
 * MainPresenter.
 */
public final class ViewModelFactory implements Factory<ViewModel> {

    private final ActivityModule module;
    /**
     * Although it is named for a view model, this field is typed as a MainPresenter provider, and
     * it is the only input the factory needs.
     */
    private final Provider<MainPresenter> mainViewModelProvider;

    public ViewModelFactory(ActivityModule module, Provider<MainPresenter> mainViewModelProvider) {
        this.module = module;
        this.mainViewModelProvider = mainViewModelProvider;
    }

    public static ViewModel provideViewModel(ActivityModule instance, MainPresenter mainActivityViewModel) {
        // The presenter is handed to provideViewModelStoreOwner, and the result goes through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(mainActivityViewModel));
    }

    /**
     * Builds the factory without resolving anything. The presenter provider is first queried when
     * get() runs.
     */
    public static ViewModelFactory create(ActivityModule module,
                                          Provider<MainPresenter> mainViewModelProvider) {
        return new ViewModelFactory(module, mainViewModelProvider);
    }

    @Override
    public ViewModel get() {
        return provideViewModel(module, mainViewModelProvider.get());
    }

}
