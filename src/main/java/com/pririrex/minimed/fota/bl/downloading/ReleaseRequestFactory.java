/*
 * Provides StoreCheckTransferredPackageResultUseCase instances constructed from an RxDataAccess.
 * SessionFactory takes this type as the second of its three inputs.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReleaseRequestFactory implements Factory<StoreCheckTransferredPackageResultUseCase> {
  private final Provider<RxDataAccess> provider;

  public ReleaseRequestFactory(Provider<RxDataAccess> provider) {
    this.provider = provider;
  }

  @Override
  public StoreCheckTransferredPackageResultUseCase get() {
    // The RxDataAccess is fetched from the provider on each call, and a new use case is
    // constructed each time.
    return newInstance(provider.get());
  }

  public static ReleaseRequestFactory create(Provider<RxDataAccess> provider) {
    return new ReleaseRequestFactory(provider);
  }

  public static StoreCheckTransferredPackageResultUseCase newInstance(RxDataAccess dataAccess) {
    return new StoreCheckTransferredPackageResultUseCase(dataAccess);
  }
}
