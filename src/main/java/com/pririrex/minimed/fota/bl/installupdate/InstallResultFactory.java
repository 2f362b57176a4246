/*
 * Supplies StoreInstallUpdateStateUseCase objects over an RxDataAccess. The constructor keeps the
 * provider, get() resolves it once per call, and the static proxy runs the use case constructor.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallResultFactory implements Factory<StoreInstallUpdateStateUseCase> {
  private final Provider<RxDataAccess> repository;

  public InstallResultFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public StoreInstallUpdateStateUseCase get() {
    return proxyStoreInstallUpdateStateUseCase(repository.get());
  }

  public static InstallResultFactory create(
      Provider<RxDataAccess> repository) {
    return new InstallResultFactory(repository);
  }

  public static StoreInstallUpdateStateUseCase proxyStoreInstallUpdateStateUseCase(
      RxDataAccess repository) {
    return new StoreInstallUpdateStateUseCase(repository);
  }
}
