/*
 * Dagger factory for PayloadDecryptor: it holds providers for the key and digest factories and
 * passes them to the package-private constructor through newInstance.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import com.pririrex.minimed.common.crypto.factory.DigestFactory;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;

import javax.inject.Provider;

public final class PayloadDecryptor_Factory implements dagger.internal.Factory<PayloadDecryptor> {
  private final Provider<KeyFactory> keyFactoryProvider;

  private final Provider<DigestFactory> messageDigestFactoryProvider;

  public PayloadDecryptor_Factory(Provider<KeyFactory> keyFactoryProvider,
      Provider<DigestFactory> messageDigestFactoryProvider) {
    this.keyFactoryProvider = keyFactoryProvider;
    this.messageDigestFactoryProvider = messageDigestFactoryProvider;
  }

  public static PayloadDecryptor newInstance(KeyFactory keyFactory,
      DigestFactory messageDigestFactory) {
    return new PayloadDecryptor(keyFactory, messageDigestFactory);
  }

  /**
   * Wraps the two providers without calling them; nothing is resolved until get().
   */
  public static PayloadDecryptor_Factory create(Provider<KeyFactory> keyFactoryProvider,
      Provider<DigestFactory> messageDigestFactoryProvider) {
    return new PayloadDecryptor_Factory(keyFactoryProvider, messageDigestFactoryProvider);
  }

  @Override
  public PayloadDecryptor get() {
    // Both providers are called on every get(), so each call returns a new PayloadDecryptor built
    // from whatever factories they supply at that moment.
    return newInstance(keyFactoryProvider.get(), messageDigestFactoryProvider.get());
  }
}
