/*
 * Builds DeleteCheckTransferredPackageResultUseCase instances for dependency injection. It takes
 * the single RxDataAccess dependency from a Provider when get() is called rather than when the
 * factory is built.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CatalogFactory implements Factory<DeleteCheckTransferredPackageResultUseCase> {
  private final Provider<RxDataAccess> provider;

  public CatalogFactory(Provider<RxDataAccess> provider) {
    this.provider = provider;
  }

  @Override
  public DeleteCheckTransferredPackageResultUseCase get() {
    // The provider is asked on every call, so each get() yields a new use case object.
    return newInstance(provider.get());
  }

  public static CatalogFactory create(Provider<RxDataAccess> provider) {
    return new CatalogFactory(provider);
  }

  public static DeleteCheckTransferredPackageResultUseCase newInstance(RxDataAccess dataAccess) {
    return new DeleteCheckTransferredPackageResultUseCase(dataAccess);
  }
}
