/*
 * Supplies DeleteCheckForUpdateSummaryUseCase instances to Dagger by resolving an RxDataAccess
 * from the stored Provider and passing it to the use case constructor; get() delegates to the
 * static create overload, so both paths build the use case the same way.
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckForUpdateFactory implements Factory<DeleteCheckForUpdateSummaryUseCase> {
  private final Provider<RxDataAccess> repository;

  public CheckForUpdateFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  public static DeleteCheckForUpdateSummaryUseCase create(RxDataAccess repository) {
    return new DeleteCheckForUpdateSummaryUseCase(repository);
  }

  public static CheckForUpdateFactory create(Provider<RxDataAccess> repository) {
    return new CheckForUpdateFactory(repository);
  }

  @Override
  public DeleteCheckForUpdateSummaryUseCase get() {
    return create(this.repository.get());
  }
}
