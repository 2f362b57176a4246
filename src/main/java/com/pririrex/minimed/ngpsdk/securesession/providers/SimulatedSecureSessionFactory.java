/*
 * Dagger factory that builds a new SimulatedSecureSessionService on every get(). create() hands
 * out one shared factory instance, kept in a static holder that is initialised on first use.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import dagger.internal.Factory;

public final class SimulatedSecureSessionFactory implements Factory<SimulatedSecureSessionService> {
  @Override
  public SimulatedSecureSessionService get() {
    return newSession();
  }

  public static SimulatedSecureSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulatedSecureSessionService newSession() {
    return new SimulatedSecureSessionService();
  }

  private static final class InstanceHolder {
    private static final SimulatedSecureSessionFactory INSTANCE = new SimulatedSecureSessionFactory();
  }
}
