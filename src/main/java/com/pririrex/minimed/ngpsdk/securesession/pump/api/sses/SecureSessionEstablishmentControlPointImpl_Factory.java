/*
 * Dagger factory that builds a SecureSessionEstablishmentControlPointImpl from an injected
 * timeout. Each get() asks the provider for the timeout again and constructs a new instance, and
 * the static create and newInstance methods offer the same steps without needing an instance.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionEstablishmentControlPointImpl_Factory implements Factory<SecureSessionEstablishmentControlPointImpl> {
  private final Provider<Integer> timeoutSecondsProvider;

  public SecureSessionEstablishmentControlPointImpl_Factory(Provider<Integer> timeoutSecondsProvider) {
    this.timeoutSecondsProvider = timeoutSecondsProvider;
  }

  @Override
  public SecureSessionEstablishmentControlPointImpl get() {
    // The provider is resolved on every call, so a changed provider value affects only instances
    // built afterwards.
    return newInstance(timeoutSecondsProvider.get());
  }

  public static SecureSessionEstablishmentControlPointImpl_Factory create(
      Provider<Integer> timeoutSecondsProvider) {
    return new SecureSessionEstablishmentControlPointImpl_Factory(timeoutSecondsProvider);
  }

  /**
   * Takes the timeout value that has already been resolved, in seconds as the constructor names
   * it, not a Provider.
   */
  public static SecureSessionEstablishmentControlPointImpl newInstance(Integer timeoutSecondsProvider) {
    return new SecureSessionEstablishmentControlPointImpl(timeoutSecondsProvider);
  }
}
