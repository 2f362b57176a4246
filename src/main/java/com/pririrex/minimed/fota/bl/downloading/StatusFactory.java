/*
 * Creates IsPackageTransferNotFinishedUseCase objects from an RxDataAccess supplied through a
 * Provider. It follows the same lazy, single-dependency pattern as the other RxDataAccess-backed
 * factories in this package.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusFactory implements Factory<IsPackageTransferNotFinishedUseCase> {
  private final Provider<RxDataAccess> provider;

  public StatusFactory(Provider<RxDataAccess> provider) {
    this.provider = provider;
  }

  @Override
  public IsPackageTransferNotFinishedUseCase get() {
    // No instance is reused between calls.
    return newInstance(provider.get());
  }

  public static StatusFactory create(Provider<RxDataAccess> provider) {
    return new StatusFactory(provider);
  }

  public static IsPackageTransferNotFinishedUseCase newInstance(RxDataAccess dataAccess) {
    return new IsPackageTransferNotFinishedUseCase(dataAccess);
  }
}
