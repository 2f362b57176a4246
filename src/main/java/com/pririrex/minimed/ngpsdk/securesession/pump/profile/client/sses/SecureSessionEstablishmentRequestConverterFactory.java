/*
 * Supplies request converters for dependency injection: getInstance returns one shared factory,
 * while every get or create call builds a new converter, so callers never share a converter
 * instance.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import dagger.internal.Factory;

public final class SecureSessionEstablishmentRequestConverterFactory implements Factory<SecureSessionEstablishmentRequestConverter> {
  public static SecureSessionEstablishmentRequestConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureSessionEstablishmentRequestConverter create() {
    return new SecureSessionEstablishmentRequestConverter();
  }

  @Override
  public SecureSessionEstablishmentRequestConverter get() {
    return create();
  }

  /**
   * The singleton is built lazily, when getInstance first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final SecureSessionEstablishmentRequestConverterFactory INSTANCE =
        new SecureSessionEstablishmentRequestConverterFactory();
  }
}
