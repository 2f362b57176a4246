/*
 * Supplies GetCheckForUpdateSummaryUseCase instances to Dagger, built from the same RxDataAccess
 * dependency type as the store and delete summary use case factories.
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateStatusFactory implements Factory<GetCheckForUpdateSummaryUseCase> {
  private final Provider<RxDataAccess> repository;

  public UpdateStatusFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  public static GetCheckForUpdateSummaryUseCase create(RxDataAccess repository) {
    return new GetCheckForUpdateSummaryUseCase(repository);
  }

  public static UpdateStatusFactory create(Provider<RxDataAccess> repository) {
    return new UpdateStatusFactory(repository);
  }

  @Override
  public GetCheckForUpdateSummaryUseCase get() {
    // The RxDataAccess is resolved on each call rather than at construction, and each call returns
    // a new use case.
    return create(this.repository.get());
  }
}
