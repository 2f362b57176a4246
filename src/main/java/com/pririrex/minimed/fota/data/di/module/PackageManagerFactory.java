/*
 * Dagger factory that turns a Context into a PackageManager through
 * SystemServicesModule.providePackageManager. get() goes through provide(), which fetches the
 * Context on each call, and checkNotNullFromProvides throws if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Both fields are set by the constructor.
 */
public final class PackageManagerFactory implements Factory {
  private SystemServicesModule module;
  private Provider<Context> contextProvider;

  public PackageManagerFactory(SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PackageManager providePackageManager(SystemServicesModule systemServicesModule, Context context) {
    return Preconditions.checkNotNullFromProvides(systemServicesModule.providePackageManager(context));
  }

  public PackageManager provide() {
    return providePackageManager(this.module, this.contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
