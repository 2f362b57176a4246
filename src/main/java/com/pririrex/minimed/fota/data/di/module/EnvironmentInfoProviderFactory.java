/*
 * Supplies EnvironmentInfoProvider by resolving an AndroidEnvironmentInfoProvider and passing it
 * to ManagerModule.provideLocalization. provide() resolves the provider on each call, and the
 * static helper throws if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnvironmentInfoProviderFactory implements Factory {
  private final ManagerModule module;

  private final Provider<AndroidEnvironmentInfoProvider> infoProvider;

  public EnvironmentInfoProviderFactory(ManagerModule module,
      Provider<AndroidEnvironmentInfoProvider> infoProvider) {
    this.module = module;
    this.infoProvider = infoProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public EnvironmentInfoProvider provide() {
    return provideLocalization(module, infoProvider.get());
  }

  public static EnvironmentInfoProviderFactory create(ManagerModule module,
      Provider<AndroidEnvironmentInfoProvider> infoProvider) {
    return new EnvironmentInfoProviderFactory(module, infoProvider);
  }

  /**
   * Called by provide() and usable directly with an already built AndroidEnvironmentInfoProvider.
   * provideLocalization is called by the name ManagerModule defines, while EnvironmentInfoProvider
   * is the type this factory supplies.
   */
  public static EnvironmentInfoProvider provideLocalization(ManagerModule instance,
      AndroidEnvironmentInfoProvider androidInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalization(androidInfoProvider));
  }
}
