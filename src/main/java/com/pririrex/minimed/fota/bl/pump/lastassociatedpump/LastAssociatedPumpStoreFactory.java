/*
 * Supplies Dagger with a GetLastAssociatedPumpUseCase built around the RxDataAccess from its
 * single provider; HandleAssociatedPumpUseCase consumes it.
 */
package com.pririrex.minimed.fota.bl.pump.lastassociatedpump;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LastAssociatedPumpStoreFactory
    implements Factory<GetLastAssociatedPumpUseCase> {
  private final Provider<RxDataAccess> repository;

  public LastAssociatedPumpStoreFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  public static GetLastAssociatedPumpUseCase newInstance(RxDataAccess repository) {
    return new GetLastAssociatedPumpUseCase(repository);
  }

  public static LastAssociatedPumpStoreFactory create(Provider<RxDataAccess> repository) {
    return new LastAssociatedPumpStoreFactory(repository);
  }

  @Override
  public GetLastAssociatedPumpUseCase get() {
    // Resolves the repository on each call and wraps it in a fresh use case.
    return newInstance(repository.get());
  }
}
