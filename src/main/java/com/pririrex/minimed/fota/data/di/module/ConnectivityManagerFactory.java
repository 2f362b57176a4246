/*
 * Dagger factory that obtains a ConnectivityManager by passing a Context from its Provider to
 * SystemServicesModule.provideConnectivityManager. get() delegates to provide(), which resolves
 * the Context on each call.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory {
  private final SystemServicesModule module;
  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(SystemServicesModule systemServicesModule, Provider<Context> contextProvider) {
    this.module = systemServicesModule;
    this.contextProvider = contextProvider;
  }

  /**
   * checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
   */
  public static ConnectivityManager provideConnectivityManager(SystemServicesModule systemServicesModule, Context context) {
    return Preconditions.checkNotNullFromProvides(systemServicesModule.provideConnectivityManager(context));
  }

  public static ConnectivityManagerFactory create(SystemServicesModule systemServicesModule, Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(systemServicesModule, contextProvider);
  }

  public ConnectivityManager provide() {
    return provideConnectivityManager(this.module, this.contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
