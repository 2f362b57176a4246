/*
 * Supplies GetIfuContentStateUseCase to Dagger, built on the RxDataAccess taken from the stored
 * provider, not on the IfuRepository type despite this factory's name.
 */
package com.pririrex.minimed.fota.bl.ifu;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuRepositoryFactory implements Factory<GetIfuContentStateUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public IfuRepositoryFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetIfuContentStateUseCase newInstance(RxDataAccess repository) {
    return new GetIfuContentStateUseCase(repository);
  }

  public static IfuRepositoryFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new IfuRepositoryFactory(repositoryProvider);
  }

  /**
   * Each request does one provider lookup and one constructor call; nothing is cached here.
   */
  @Override
  public GetIfuContentStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
