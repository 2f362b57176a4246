/*
 * Declares the injector subcomponent type for MainActivity and the Factory that builds it.
 */
package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule {

  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
