/*
 * Supplies SetCheckForUpdateFlowTypeUseCase instances to Dagger, using the same RxDataAccess and
 * ThrowableMapper dependency types as the factory for GetCheckForUpdateFlowTypeUseCase. get()
 * resolves both Providers and passes the results to the static create overload.
 */
package com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckForUpdateFlowTypeFactory implements Factory<SetCheckForUpdateFlowTypeUseCase> {
  private final Provider<RxDataAccess> repository;

  private final Provider<ThrowableMapper> utilities;

  public CheckForUpdateFlowTypeFactory(Provider<RxDataAccess> repository,
      Provider<ThrowableMapper> utilities) {
    this.repository = repository;
    this.utilities = utilities;
  }

  public static SetCheckForUpdateFlowTypeUseCase create(RxDataAccess repository,
      ThrowableMapper utilities) {
    return new SetCheckForUpdateFlowTypeUseCase(repository, utilities);
  }

  /**
   * This overload returns the factory, not the use case; Java tells the two create methods apart
   * by their Provider versus plain parameter types.
   */
  public static CheckForUpdateFlowTypeFactory create(Provider<RxDataAccess> repository,
      Provider<ThrowableMapper> utilities) {
    return new CheckForUpdateFlowTypeFactory(repository, utilities);
  }

  @Override
  public SetCheckForUpdateFlowTypeUseCase get() {
    return create(this.repository.get(), this.utilities.get());
  }
}
