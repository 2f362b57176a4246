/*
 * Dagger factory that exposes the java.util.Base64.Decoder supplied by
 * CoreModule.provideBase64Decoder. get() goes through provide() and the static provideDecoder,
 * which throws if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import java.util.Base64;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Base64DecoderFactory implements Factory {
  private final CoreModule module;

  public Base64DecoderFactory(CoreModule coreModule) {
    this.module = coreModule;
  }

  public static Base64DecoderFactory create(CoreModule coreModule) {
    return new Base64DecoderFactory(coreModule);
  }

  public static Base64.Decoder provideDecoder(CoreModule coreModule) {
    return Preconditions.checkNotNullFromProvides(coreModule.provideBase64Decoder());
  }

  public Base64.Decoder provide() {
    return provideDecoder(this.module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
