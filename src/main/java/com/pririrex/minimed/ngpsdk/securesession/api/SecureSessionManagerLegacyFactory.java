/*
 * Dagger factory for the SecureSessionManager binding that goes through the module's
 * createManagerLegacy. Each get() reads the pump client provider and then the server client
 * provider, and returns the module's result after a null check that throws on null.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureSessionManagerLegacyFactory implements Factory<SecureSessionManager> {
  private final Provider<SecureSessionEstablishmentPumpApi> pumpProvider;

  private final Provider<SecureSessionService> teneoProvider;

  public SecureSessionManagerLegacyFactory(
      Provider<SecureSessionEstablishmentPumpApi> pumpProvider,
      Provider<SecureSessionService> teneoProvider) {
    this.pumpProvider = pumpProvider;
    this.teneoProvider = teneoProvider;
  }

  @Override
  public SecureSessionManager get() {
    return provide(pumpProvider.get(), teneoProvider.get());
  }

  public static SecureSessionManager provide(
      SecureSessionEstablishmentPumpApi secureSessionEstablishmentPumpApi,
      SecureSessionService secureSessionServerApi) {
    // createManagerLegacy constructs a new SecureSessionManagerImpl from these two clients exactly
    // as createManager does, so switching between this factory and SecureSessionManagerFactory2
    // does not change behavior.
    return Preconditions.checkNotNullFromProvides(SecureSessionModule.createManagerLegacy(secureSessionEstablishmentPumpApi, secureSessionServerApi));
  }

  public static SecureSessionManagerLegacyFactory create(
      Provider<SecureSessionEstablishmentPumpApi> pumpProvider,
      Provider<SecureSessionService> teneoProvider) {
    return new SecureSessionManagerLegacyFactory(pumpProvider, teneoProvider);
  }
}
