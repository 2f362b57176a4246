/*
 * Supplies DeleteInstallUpdateStateUseCase objects over an RxDataAccess. The provider stays
 * unresolved until get() asks for it, and the value then passes through the static proxy to the
 * constructor.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallTaskFactory implements Factory<DeleteInstallUpdateStateUseCase> {
  private final Provider<RxDataAccess> repository;

  public InstallTaskFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public DeleteInstallUpdateStateUseCase get() {
    return proxyDeleteInstallUpdateStateUseCase(repository.get());
  }

  public static InstallTaskFactory create(
        Provider<RxDataAccess> repository) {
    return new InstallTaskFactory(repository);
  }

  public static DeleteInstallUpdateStateUseCase proxyDeleteInstallUpdateStateUseCase(
      RxDataAccess repository) {
    return new DeleteInstallUpdateStateUseCase(repository);
  }
}
