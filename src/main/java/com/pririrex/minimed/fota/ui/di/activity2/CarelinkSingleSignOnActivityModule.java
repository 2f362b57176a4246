/*
 * Declares the dagger-android injector subcomponent type for CarelinkSingleSignOnActivity and its
 * nested Factory, which builds that activity's injector.
 */
package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;

import dagger.android.AndroidInjector;

public abstract class CarelinkSingleSignOnActivityModule {

  public interface CarelinkSingleSignOnActivitySubcomponent
      extends AndroidInjector<CarelinkSingleSignOnActivity> {
    interface Factory extends AndroidInjector.Factory<CarelinkSingleSignOnActivity> {
    }
  }
}
