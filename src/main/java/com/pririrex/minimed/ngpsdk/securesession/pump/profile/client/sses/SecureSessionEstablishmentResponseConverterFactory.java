/*
 * Supplies response converters for dependency injection: getInstance returns one shared factory,
 * and each get or create call returns a fresh converter, so callers never share a converter
 * instance.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import dagger.internal.Factory;

public final class SecureSessionEstablishmentResponseConverterFactory implements Factory<SecureSessionEstablishmentResponseConverter> {
  public static SecureSessionEstablishmentResponseConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureSessionEstablishmentResponseConverter create() {
    return new SecureSessionEstablishmentResponseConverter();
  }

  @Override
  public SecureSessionEstablishmentResponseConverter get() {
    return create();
  }

  /**
   * The singleton is built lazily, when getInstance first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SecureSessionEstablishmentResponseConverterFactory INSTANCE =
        new SecureSessionEstablishmentResponseConverterFactory();
  }
}
