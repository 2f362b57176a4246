/*
 * Supplies DeleteUpdateConfirmationStatusUseCase objects over an RxDataAccess. The provider is
 * resolved on every get(), and the result goes through the static proxy to the constructor. The
 * class can fill the step slot of InstallCoordinatorFactory, since Dagger's Factory extends
 * Provider.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallStepFactory implements Factory<DeleteUpdateConfirmationStatusUseCase> {
  private final Provider<RxDataAccess> repository;

  public InstallStepFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public DeleteUpdateConfirmationStatusUseCase get() {
    return proxyDeleteUpdateConfirmationStatusUseCase(repository.get());
  }

  public static InstallStepFactory create(
      Provider<RxDataAccess> repository) {
    return new InstallStepFactory(repository);
  }

  public static DeleteUpdateConfirmationStatusUseCase proxyDeleteUpdateConfirmationStatusUseCase(
      RxDataAccess repository) {
    return new DeleteUpdateConfirmationStatusUseCase(repository);
  }
}
