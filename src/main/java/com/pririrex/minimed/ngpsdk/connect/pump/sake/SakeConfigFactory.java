/*
 * Dagger factory that asks the SakeModule instance to choose between a SakeKeysManager and an
 * EmptySakeKeysProvider, and returns the choice as the SakeKeysProvider.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.EmptySakeKeysProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysManager;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SakeModule}.
 *
 */
public final class SakeConfigFactory implements Factory<SakeKeysProvider> {
  /**
   * Kept as an instance, unlike the static calls in the other SAKE factories, because select reads
   * the module's reorderingEnabled flag.
   */
  private final SakeModule module;

  private final Provider<SakeKeysManager> keyProvider;

  private final Provider<EmptySakeKeysProvider> cipherProvider;

  public SakeConfigFactory(SakeModule module,
      Provider<SakeKeysManager> keyProvider,
      Provider<EmptySakeKeysProvider> cipherProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public SakeKeysProvider get() {
    // Both candidates are resolved on every call, even though only one of them is returned.
    return provideConfig(module, keyProvider.get(), cipherProvider.get());
  }

  public static SakeKeysProvider provideConfig(SakeModule instance,
      SakeKeysManager keyProvider,
      EmptySakeKeysProvider cipherProvider) {
    return dagger.internal.Preconditions
        .checkNotNullFromProvides(instance.select(keyProvider, cipherProvider));
  }

  public static SakeConfigFactory create(SakeModule module,
      Provider<SakeKeysManager> keyProvider,
      Provider<EmptySakeKeysProvider> cipherProvider) {
    return new SakeConfigFactory(module, keyProvider, cipherProvider);
  }
}
