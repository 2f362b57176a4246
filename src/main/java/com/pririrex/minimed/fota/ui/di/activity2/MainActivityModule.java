package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.ui.main.MainActivity;

import dagger.android.b;

/**
 * Declares only MainActivity's subcomponent and its builder.
 */
public abstract class MainActivityModule {

  public interface MainActivitySubcomponent extends b<MainActivity> {
    interface Builder extends b.a<MainActivity> {
    }
  }
}
