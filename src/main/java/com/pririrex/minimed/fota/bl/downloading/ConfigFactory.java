/*
 * Creates SetPackageTransferAndCheckTransferredStatusUseCase objects for dependency injection.
 * create() wraps a Provider of RxDataAccess, and get() resolves that provider lazily and passes
 * the result to newInstance().
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<SetPackageTransferAndCheckTransferredStatusUseCase> {
  private final Provider<RxDataAccess> provider;

  public ConfigFactory(Provider<RxDataAccess> provider) {
    this.provider = provider;
  }

  @Override
  public SetPackageTransferAndCheckTransferredStatusUseCase get() {
    return newInstance(provider.get());
  }

  public static ConfigFactory create(Provider<RxDataAccess> provider) {
    return new ConfigFactory(provider);
  }

  public static SetPackageTransferAndCheckTransferredStatusUseCase newInstance(
      RxDataAccess dataAccess) {
    // newInstance() also works without a provider, so a caller already holding an RxDataAccess can
    // construct the use case directly.
    return new SetPackageTransferAndCheckTransferredStatusUseCase(dataAccess);
  }
}
