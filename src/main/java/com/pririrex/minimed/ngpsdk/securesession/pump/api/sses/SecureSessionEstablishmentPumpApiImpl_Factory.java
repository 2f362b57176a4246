/*
 * Dagger factory that builds a SecureSessionEstablishmentPumpApiImpl from a control point, a
 * streaming API and a timeout. Each get() resolves all three providers again and constructs a new
 * instance; the static create and newInstance methods give the same construction without an
 * existing factory. newInstance can call the package-private constructor only because it lives in
 * the same package.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionEstablishmentPumpApiImpl_Factory implements Factory<SecureSessionEstablishmentPumpApiImpl> {
  private final Provider<SecureSessionEstablishmentControlPoint> controlPointProvider;

  private final Provider<SecureSessionEstablishmentStreamingApi> streamingApiProvider;

  private final Provider<Integer> timeoutProvider;

  public SecureSessionEstablishmentPumpApiImpl_Factory(
      Provider<SecureSessionEstablishmentControlPoint> controlPointProvider,
      Provider<SecureSessionEstablishmentStreamingApi> streamingApiProvider,
      Provider<Integer> timeoutProvider) {
    this.controlPointProvider = controlPointProvider;
    this.streamingApiProvider = streamingApiProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public SecureSessionEstablishmentPumpApiImpl get() {
    // Argument order must match the constructor: control point, streaming API, then timeout.
    return newInstance(
        controlPointProvider.get(), streamingApiProvider.get(), timeoutProvider.get());
  }

  public static SecureSessionEstablishmentPumpApiImpl_Factory create(
      Provider<SecureSessionEstablishmentControlPoint> controlPointProvider,
      Provider<SecureSessionEstablishmentStreamingApi> streamingApiProvider,
      Provider<Integer> timeoutProvider) {
    // Stores the providers without resolving them; nothing is built until get() is called.
    return new SecureSessionEstablishmentPumpApiImpl_Factory(
        controlPointProvider, streamingApiProvider, timeoutProvider);
  }

  /**
   * Despite their names, the parameters are the resolved objects, not Providers.
   */
  public static SecureSessionEstablishmentPumpApiImpl newInstance(
      SecureSessionEstablishmentControlPoint controlPointProvider, SecureSessionEstablishmentStreamingApi streamingApiProvider, Integer timeoutProvider) {
    return new SecureSessionEstablishmentPumpApiImpl(controlPointProvider, streamingApiProvider, timeoutProvider);
  }

}
