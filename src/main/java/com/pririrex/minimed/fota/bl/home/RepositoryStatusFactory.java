/*
 * Supplies IsInstallUpdateCompletedUseCase to Dagger, built on the RxDataAccess obtained from the
 * stored provider.
 */
package com.pririrex.minimed.fota.bl.home;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryStatusFactory implements Factory<IsInstallUpdateCompletedUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public RepositoryStatusFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static IsInstallUpdateCompletedUseCase newInstance(RxDataAccess repository) {
    return new IsInstallUpdateCompletedUseCase(repository);
  }

  public static RepositoryStatusFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new RepositoryStatusFactory(repositoryProvider);
  }

  /**
   * A new use case is built on each call; the repository behind it is whatever the provider
   * returns, so any state shared across use cases follows the provider's scoping.
   */
  @Override
  public IsInstallUpdateCompletedUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
