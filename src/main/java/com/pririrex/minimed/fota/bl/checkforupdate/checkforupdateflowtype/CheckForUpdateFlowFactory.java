/*
 * Supplies GetCheckForUpdateFlowTypeUseCase instances to Dagger from an RxDataAccess and a
 * ThrowableMapper. The constructor stores the two Providers without resolving them. get() resolves
 * both and forwards them, repository first, to the static create overload, which returns a new use
 * case each time.
 */
package com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckForUpdateFlowFactory implements Factory<GetCheckForUpdateFlowTypeUseCase> {
  private final Provider<RxDataAccess> repository;

  private final Provider<ThrowableMapper> utilities;

  public CheckForUpdateFlowFactory(Provider<RxDataAccess> repository, Provider<ThrowableMapper> utilities) {
    this.repository = repository;
    this.utilities = utilities;
  }

  public static GetCheckForUpdateFlowTypeUseCase create(RxDataAccess repository,
      ThrowableMapper utilities) {
    return new GetCheckForUpdateFlowTypeUseCase(repository, utilities);
  }

  public static CheckForUpdateFlowFactory create(Provider<RxDataAccess> repository,
      Provider<ThrowableMapper> utilities) {
    return new CheckForUpdateFlowFactory(repository, utilities);
  }

  @Override
  public GetCheckForUpdateFlowTypeUseCase get() {
    // Resolving happens here, so a failure in either Provider shows up when get() is called, not
    // when the factory is built.
    return create(this.repository.get(), this.utilities.get());
  }
}
