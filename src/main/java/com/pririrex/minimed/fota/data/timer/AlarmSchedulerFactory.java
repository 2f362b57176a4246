/*
 * Builds SystemTimerManager from an Android Context and an AlarmManager. get() delegates to
 * provideInstance(), which resolves both providers and calls newInstance(), so each request
 * produces a separate timer manager.
 */
package com.pririrex.minimed.fota.data.timer;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSchedulerFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public AlarmSchedulerFactory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public SystemTimerManager provideInstance() {
    // Context is resolved before AlarmManager; nothing is cached, so the providers are asked again
    // on every call.
    return newInstance(contextProvider.get(), alarmManagerProvider.get());
  }

  public static AlarmSchedulerFactory create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new AlarmSchedulerFactory(contextProvider, alarmManagerProvider);
  }

  /**
   * Accepts already-resolved values and forwards them unchanged to the constructor.
   */
  public static SystemTimerManager newInstance(Context context, AlarmManager alarmManager) {
    return new SystemTimerManager(context, alarmManager);
  }
}
