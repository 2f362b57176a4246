/*
 * Dagger factory that obtains a NotificationManager by passing a Context from its Provider to
 * SystemServicesModule.provideNotificationManager. get() calls provide(), which resolves the
 * Context on every call.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Factory {
  private final SystemServicesModule module;
  private final Provider<Context> contextProvider;

  public NotificationManagerFactory(SystemServicesModule systemServicesModule, Provider<Context> contextProvider) {
    this.module = systemServicesModule;
    this.contextProvider = contextProvider;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * of provide() never receive null.
   */
  public static NotificationManager provideNotificationManager(SystemServicesModule systemServicesModule, Context context) {
    return Preconditions.checkNotNullFromProvides(systemServicesModule.provideNotificationManager(context));
  }

  public static NotificationManagerFactory create(SystemServicesModule systemServicesModule, Provider<Context> contextProvider) {
    return new NotificationManagerFactory(systemServicesModule, contextProvider);
  }

  public NotificationManager provide() {
    return provideNotificationManager(this.module, this.contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
