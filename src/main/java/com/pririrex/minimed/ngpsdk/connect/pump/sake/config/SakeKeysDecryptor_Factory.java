/*
 * Dagger factory for SakeKeysDecryptor that keeps a PayloadDecryptor provider and, on each get(),
 * builds a new decryptor around what the provider returns then; create only wraps the provider and
 * newInstance bypasses it.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import javax.inject.Provider;

public final class SakeKeysDecryptor_Factory implements dagger.internal.Factory<SakeKeysDecryptor> {
  private final Provider<PayloadDecryptor> decryptorProvider;

  public SakeKeysDecryptor_Factory(Provider<PayloadDecryptor> decryptorProvider) {
    this.decryptorProvider = decryptorProvider;
  }

  public static SakeKeysDecryptor newInstance(PayloadDecryptor payloadDecryptor) {
    return new SakeKeysDecryptor(payloadDecryptor);
  }

  public static SakeKeysDecryptor_Factory create(Provider<PayloadDecryptor> decryptorProvider) {
    return new SakeKeysDecryptor_Factory(decryptorProvider);
  }

  @Override
  public SakeKeysDecryptor get() {
    return newInstance(decryptorProvider.get());
  }
}
