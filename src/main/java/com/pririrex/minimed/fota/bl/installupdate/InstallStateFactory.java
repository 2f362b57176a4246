/*
 * Supplies DeleteUpdateStageUseCase objects over an RxDataAccess, resolving the provider at each
 * get(). Because Dagger's Factory extends Provider, it can fill the state slot of
 * InstallCoordinatorFactory.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallStateFactory implements Factory<DeleteUpdateStageUseCase> {
  private final Provider<RxDataAccess> repository;

  public InstallStateFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public DeleteUpdateStageUseCase get() {
    return proxyDeleteUpdateStageUseCase(repository.get());
  }

  public static InstallStateFactory create(Provider<RxDataAccess> repository) {
    return new InstallStateFactory(repository);
  }

  public static DeleteUpdateStageUseCase proxyDeleteUpdateStageUseCase(RxDataAccess repository) {
    return new DeleteUpdateStageUseCase(repository);
  }
}
