/*
 * Dagger factory that obtains the SecureSessionEstablishmentControlPoint by passing an exchange
 * and a SecureSessionEstablishmentControlPointImpl to the module's
 * createSecureSessionControlPoint. The module instance is fixed when the factory is built. The two
 * dependencies come from providers that are resolved again on each get(), so whether the same
 * objects are reused depends on those providers.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentExchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionEstablishmentModule_ProvideControlPointFactory implements Factory<SecureSessionEstablishmentControlPoint> {
  private final SecureSessionFactory module;

  private final Provider<SecureSessionEstablishmentExchange> exchangeProvider;

  private final Provider<SecureSessionEstablishmentControlPointImpl> controlPointImplProvider;

  public SecureSessionEstablishmentModule_ProvideControlPointFactory(
      SecureSessionFactory module,
      Provider<SecureSessionEstablishmentExchange> exchangeProvider,
      Provider<SecureSessionEstablishmentControlPointImpl> controlPointImplProvider) {
    this.module = module;
    this.exchangeProvider = exchangeProvider;
    this.controlPointImplProvider = controlPointImplProvider;
  }

  @Override
  public SecureSessionEstablishmentControlPoint get() {
    // Resolves both providers before delegating to the static provideControlPoint, which performs
    // the actual construction.
    return provideControlPoint(module, exchangeProvider.get(), controlPointImplProvider.get());
  }

  public static SecureSessionEstablishmentModule_ProvideControlPointFactory create(
      SecureSessionFactory module,
      Provider<SecureSessionEstablishmentExchange> exchangeProvider,
      Provider<SecureSessionEstablishmentControlPointImpl> controlPointImplProvider) {
    // Only stores the module and providers; nothing is resolved until get() is called.
    return new SecureSessionEstablishmentModule_ProvideControlPointFactory(
        module, exchangeProvider, controlPointImplProvider);
  }

  public static SecureSessionEstablishmentControlPoint provideControlPoint(
      SecureSessionFactory instance,
      SecureSessionEstablishmentExchange exchange,
      SecureSessionEstablishmentControlPointImpl controlPointImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.createSecureSessionControlPoint(exchange, controlPointImpl));
  }
}
