/*
 * Supplies GetAvailablePackagesUseCase to Dagger, building each one from whatever RxDataAccess the
 * stored provider returns at get() time.
 */
package com.pririrex.minimed.fota.bl.assignpackage;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<GetAvailablePackagesUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public RepositoryFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetAvailablePackagesUseCase newInstance(RxDataAccess repository) {
    return new GetAvailablePackagesUseCase(repository);
  }

  public static RepositoryFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new RepositoryFactory(repositoryProvider);
  }

  /**
   * The provider is read on every call, not once in the constructor, so each use case gets the
   * repository the graph hands out at that moment.
   */
  public GetAvailablePackagesUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
