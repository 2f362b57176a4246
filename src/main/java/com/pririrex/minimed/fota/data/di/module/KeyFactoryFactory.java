/*
 * Supplies KeyFactory by handing a java.util.Base64.Decoder from its provider to
 * CoreModule.provideKeyFactory. provide() resolves the decoder on each call, and the static helper
 * throws if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.common.crypto.factory.KeyFactory;

import java.util.Base64;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeyFactoryFactory implements Factory {
  private final CoreModule module;

  private final Provider<Base64.Decoder> decoderProvider;

  public KeyFactoryFactory(CoreModule module, Provider<Base64.Decoder> decoderProvider) {
    this.module = module;
    this.decoderProvider = decoderProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public KeyFactory provide() {
    return provideKeyFactory(module, decoderProvider.get());
  }

  /**
   * Also used by provide(); the caller must pass an already resolved decoder, and a null from the
   * module becomes an exception.
   */
  public static KeyFactory provideKeyFactory(CoreModule instance, Base64.Decoder decoder) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyFactory(decoder));
  }

  public static KeyFactoryFactory create(CoreModule module,
      Provider<Base64.Decoder> decoderProvider) {
    return new KeyFactoryFactory(module, decoderProvider);
  }
}
