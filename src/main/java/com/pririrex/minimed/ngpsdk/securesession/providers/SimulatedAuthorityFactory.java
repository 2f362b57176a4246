/*
 * Dagger factory that builds a new SimulatedCertificateAuthority on every get(). create() hands
 * out one shared factory instance, kept in a static holder that is initialised on first use.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import dagger.internal.Factory;

public final class SimulatedAuthorityFactory implements Factory<SimulatedCertificateAuthority> {
  @Override
  public SimulatedCertificateAuthority get() {
    return newAuthority();
  }

  public static SimulatedAuthorityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulatedCertificateAuthority newAuthority() {
    return new SimulatedCertificateAuthority();
  }

  private static final class InstanceHolder {
    private static final SimulatedAuthorityFactory INSTANCE = new SimulatedAuthorityFactory();
  }
}
