package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Neither field is set by a constructor here, so provide() needs them assigned some other way
 * before use.
 */
public final class PackageManagerFactory implements Factory {
  private SystemServicesModule module;
  private Provider<Context> contextProvider;

  /**
   * A null PackageManager from the module throws here.
   */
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
