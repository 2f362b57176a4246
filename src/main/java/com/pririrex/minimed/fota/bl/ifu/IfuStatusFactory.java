/*
 * Supplies GetIfuLanguageStateUseCase to Dagger, built on the RxDataAccess from the stored
 * provider.
 */
package com.pririrex.minimed.fota.bl.ifu;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuStatusFactory implements Factory<GetIfuLanguageStateUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public IfuStatusFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * This static path needs no provider; get() delegates here, so both routes build the use case
   * the same way.
   */
  public static GetIfuLanguageStateUseCase newInstance(RxDataAccess repository) {
    return new GetIfuLanguageStateUseCase(repository);
  }

  public static IfuStatusFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new IfuStatusFactory(repositoryProvider);
  }

  @Override
  public GetIfuLanguageStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
