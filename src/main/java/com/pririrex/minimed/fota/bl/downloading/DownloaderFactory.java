/*
 * Produces StartTransferPackageUseCase objects, which depend on
 * SetPackageTransferAndCheckTransferredStatusUseCase. The provider of that dependency is stored at
 * construction and only queried in get(), so building this factory does not build the dependency
 * chain.
 */
package com.pririrex.minimed.fota.bl.downloading;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloaderFactory implements Factory<StartTransferPackageUseCase> {
  private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> provider;

  public DownloaderFactory(Provider<SetPackageTransferAndCheckTransferredStatusUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public StartTransferPackageUseCase get() {
    // A new StartTransferPackageUseCase is constructed on each call.
    return newInstance(provider.get());
  }

  public static DownloaderFactory create(
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> provider) {
    return new DownloaderFactory(provider);
  }

  public static StartTransferPackageUseCase newInstance(
      SetPackageTransferAndCheckTransferredStatusUseCase setTransferredPackageStatusUseCase) {
    return new StartTransferPackageUseCase(setTransferredPackageStatusUseCase);
  }
}
