/*
 * Supplies StoreSelectedCountryUseCase instances built from an RxDataAccess provider. Each get
 * call fetches a repository and passes it to newInstance.
 */
package com.pririrex.minimed.fota.bl.discovery;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryCleanerFactory implements Factory<StoreSelectedCountryUseCase> {

  private final Provider<RxDataAccess> repository;

  public DiscoveryCleanerFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  /**
   * This static path builds the use case directly from a repository, without a provider.
   */
  public static StoreSelectedCountryUseCase newInstance(RxDataAccess repository) {
    return new StoreSelectedCountryUseCase(repository);
  }

  public static DiscoveryCleanerFactory create(Provider<RxDataAccess> repository) {
    return new DiscoveryCleanerFactory(repository);
  }

  @Override
  public StoreSelectedCountryUseCase get() {
    return newInstance(repository.get());
  }
}
