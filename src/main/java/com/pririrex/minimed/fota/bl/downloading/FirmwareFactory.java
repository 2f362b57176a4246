/*
 * Supplies GetCheckTransferredPackageResultUseCase instances built from an RxDataAccess obtained
 * through a Provider. This use case type is the source dependency that ImageFactory and
 * SchedulerFactory take.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirmwareFactory implements Factory<GetCheckTransferredPackageResultUseCase> {
  private final Provider<RxDataAccess> provider;

  public FirmwareFactory(Provider<RxDataAccess> provider) {
    this.provider = provider;
  }

  @Override
  public GetCheckTransferredPackageResultUseCase get() {
    // The provider is queried per call, not cached in this factory.
    return newInstance(provider.get());
  }

  public static FirmwareFactory create(Provider<RxDataAccess> provider) {
    return new FirmwareFactory(provider);
  }

  public static GetCheckTransferredPackageResultUseCase newInstance(RxDataAccess dataAccess) {
    return new GetCheckTransferredPackageResultUseCase(dataAccess);
  }
}
