/*
 * Dagger factory that builds a SecureSessionManager from a pump establishment client and a server
 * session client. Each get() reads both providers, pump first, and passes them to the module's
 * createManager, which constructs a new SecureSessionManagerImpl each time.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureSessionManagerFactory2 implements Factory<SecureSessionManager> {
  private final Provider<SecureSessionEstablishmentPumpApi> pumpProvider;

  private final Provider<SecureSessionService> teneoProvider;

  public SecureSessionManagerFactory2(Provider<SecureSessionEstablishmentPumpApi> pumpProvider,
      Provider<SecureSessionService> teneoProvider) {
    this.pumpProvider = pumpProvider;
    this.teneoProvider = teneoProvider;
  }

  @Override
  public SecureSessionManager get() {
    return provide(pumpProvider.get(), teneoProvider.get());
  }

  public static SecureSessionManager provide(SecureSessionEstablishmentPumpApi secureSessionEstablishmentPumpApi,
      SecureSessionService secureSessionServerApi) {
    // The module's createManager and createManagerLegacy build the same implementation from the
    // same two clients, so this factory and the legacy one produce managers that behave alike.
    return Preconditions.checkNotNullFromProvides(SecureSessionModule.createManager(secureSessionEstablishmentPumpApi, secureSessionServerApi));
  }

  public static SecureSessionManagerFactory2 create(
      Provider<SecureSessionEstablishmentPumpApi> pumpProvider,
      Provider<SecureSessionService> teneoProvider) {
    return new SecureSessionManagerFactory2(pumpProvider, teneoProvider);
  }
}
