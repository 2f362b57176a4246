/*
 * Dagger factory that obtains an AlarmManager by passing a Context from its Provider to
 * SystemServicesModule.provideAlarmManager. get() goes through provide(), which fetches the
 * Context on each call.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlarmManagerFactory implements Factory {
  private final SystemServicesModule module;
  private final Provider<Context> contextProvider;

  public AlarmManagerFactory(SystemServicesModule systemServicesModule, Provider<Context> contextProvider) {
    this.module = systemServicesModule;
    this.contextProvider = contextProvider;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * result fails here instead of inside a dependent class.
   */
  public static AlarmManager provideAlarmManager(SystemServicesModule systemServicesModule, Context context) {
    return Preconditions.checkNotNullFromProvides(systemServicesModule.provideAlarmManager(context));
  }

  public static AlarmManagerFactory create(SystemServicesModule systemServicesModule, Provider<Context> contextProvider) {
    return new AlarmManagerFactory(systemServicesModule, contextProvider);
  }

  public AlarmManager provide() {
    return provideAlarmManager(this.module, this.contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
