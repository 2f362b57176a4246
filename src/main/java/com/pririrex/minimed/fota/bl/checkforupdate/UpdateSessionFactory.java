/*
 * Supplies StoreCheckForUpdateSummaryUseCase instances to Dagger from a single RxDataAccess
 * dependency. The Provider is held until get(), which resolves it and calls the static create
 * overload. That overload also lets the use case be built from an RxDataAccess already in hand.
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateSessionFactory implements Factory<StoreCheckForUpdateSummaryUseCase> {
  private final Provider<RxDataAccess> repository;

  public UpdateSessionFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  public static StoreCheckForUpdateSummaryUseCase create(RxDataAccess repository) {
    return new StoreCheckForUpdateSummaryUseCase(repository);
  }

  public static UpdateSessionFactory create(Provider<RxDataAccess> repository) {
    return new UpdateSessionFactory(repository);
  }

  @Override
  public StoreCheckForUpdateSummaryUseCase get() {
    return create(this.repository.get());
  }
}
