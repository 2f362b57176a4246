/*
 * Supplies StoreUpdateStageUseCase objects over an RxDataAccess, resolved on each get(). Because
 * Dagger's Factory extends Provider, this class can fill the status slot of InstallWorkerFactory.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallVerifierFactory implements Factory<StoreUpdateStageUseCase> {
  private final Provider<RxDataAccess> repository;

  public InstallVerifierFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public StoreUpdateStageUseCase get() {
    return proxyStoreUpdateStageUseCase(repository.get());
  }

  public static InstallVerifierFactory create(Provider<RxDataAccess> repository) {
    return new InstallVerifierFactory(repository);
  }

  /**
   * Direct route for callers that already hold an RxDataAccess.
   */
  public static StoreUpdateStageUseCase proxyStoreUpdateStageUseCase(RxDataAccess repository) {
    return new StoreUpdateStageUseCase(repository);
  }
}
