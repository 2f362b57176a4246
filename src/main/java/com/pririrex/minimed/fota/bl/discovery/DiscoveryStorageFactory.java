/*
 * Supplies GetSupportedCountriesUseCase instances built from an RxDataAccess provider. Each get
 * call fetches a repository and passes it to newInstance, which calls the constructor.
 */
package com.pririrex.minimed.fota.bl.discovery;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryStorageFactory implements Factory<GetSupportedCountriesUseCase> {

  private final Provider<RxDataAccess> repository;

  public DiscoveryStorageFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  /**
   * This static entry lets callers that hold a repository build the use case directly.
   */
  public static GetSupportedCountriesUseCase newInstance(RxDataAccess repository) {
    return new GetSupportedCountriesUseCase(repository);
  }

  public static DiscoveryStorageFactory create(Provider<RxDataAccess> repository) {
    return new DiscoveryStorageFactory(repository);
  }

  @Override
  public GetSupportedCountriesUseCase get() {
    return newInstance(repository.get());
  }
}
