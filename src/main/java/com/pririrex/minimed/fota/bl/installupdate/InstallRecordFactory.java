/*
 * Supplies StoreUpdateConfirmationStatusUseCase objects built over an RxDataAccess, which get()
 * resolves from the stored provider on each call and passes to the static proxy. Dagger's Factory
 * extends Provider, so this class fits the first slot of InstallWorkerFactory.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallRecordFactory implements Factory<StoreUpdateConfirmationStatusUseCase> {
  private final Provider<RxDataAccess> repository;

  public InstallRecordFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public StoreUpdateConfirmationStatusUseCase get() {
    return proxyStoreUpdateConfirmationStatusUseCase(repository.get());
  }

  public static InstallRecordFactory create(
      Provider<RxDataAccess> repository) {
    return new InstallRecordFactory(repository);
  }

  public static StoreUpdateConfirmationStatusUseCase proxyStoreUpdateConfirmationStatusUseCase(
      RxDataAccess repository) {
    return new StoreUpdateConfirmationStatusUseCase(repository);
  }
}
