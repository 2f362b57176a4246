package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;

import dagger.android.b;

/**
 * Holds only the subcomponent type for CarelinkSingleSignOnActivity; it declares no bindings.
 */
public abstract class CarelinkSingleSignOnActivityModule {

  public interface CarelinkSingleSignOnActivitySubcomponent
      extends b<CarelinkSingleSignOnActivity> {
    interface Builder extends b.a<CarelinkSingleSignOnActivity> {
    }
  }
}
