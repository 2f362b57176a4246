/*
 * Dagger-style factory whose get returns a new NoOpSecureSession on every call. The factory itself
 * is one lazily created instance.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import dagger.internal.Factory;

public final class NoOpSecureSessionFactory implements Factory<NoOpSecureSession> {
  @Override
  public NoOpSecureSession get() {
    return createNoOp();
  }

  public static NoOpSecureSessionFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static NoOpSecureSession createNoOp() {
    return new NoOpSecureSession();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when getInstance first touches this class.
   */
  private static final class SingletonHolder {
    private static final NoOpSecureSessionFactory INSTANCE = new NoOpSecureSessionFactory();
  }
}
