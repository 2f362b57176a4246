/*
 * Declares the dagger-android injector subcomponent type for SecurityMessageActivity and the
 * nested Factory that builds it.
 */
package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;

import dagger.android.AndroidInjector;

public abstract class SecurityMessageActivityModule {

  public interface SecurityMessageActivitySubcomponent
      extends AndroidInjector<SecurityMessageActivity> {
    interface Factory extends AndroidInjector.Factory<SecurityMessageActivity> {
    }
  }
}
