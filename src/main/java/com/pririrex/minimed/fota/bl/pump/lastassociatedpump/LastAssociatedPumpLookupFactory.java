/*
 * Supplies Dagger with a StoreLastAssociatedPumpUseCase built around the RxDataAccess from its
 * single provider; HandleAssociatedPumpUseCase consumes it.
 */
package com.pririrex.minimed.fota.bl.pump.lastassociatedpump;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LastAssociatedPumpLookupFactory
    implements Factory<StoreLastAssociatedPumpUseCase> {
  private final Provider<RxDataAccess> repository;

  public LastAssociatedPumpLookupFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  public static StoreLastAssociatedPumpUseCase newInstance(RxDataAccess repository) {
    return new StoreLastAssociatedPumpUseCase(repository);
  }

  public static LastAssociatedPumpLookupFactory create(Provider<RxDataAccess> repository) {
    return new LastAssociatedPumpLookupFactory(repository);
  }

  @Override
  public StoreLastAssociatedPumpUseCase get() {
    // Resolves the repository on each call and wraps it in a fresh use case.
    return newInstance(repository.get());
  }
}
