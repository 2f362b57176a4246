/*
 * Supplies GetIfuLanguagesUseCase to Dagger, built on the RxDataAccess from the stored provider
 * rather than on IfuRepository.
 */
package com.pririrex.minimed.fota.bl.ifu;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuInfoFactory implements Factory<GetIfuLanguagesUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public IfuInfoFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetIfuLanguagesUseCase newInstance(RxDataAccess repository) {
    return new GetIfuLanguagesUseCase(repository);
  }

  public static IfuInfoFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new IfuInfoFactory(repositoryProvider);
  }

  /**
   * Each call builds a new use case, and the data access object is requested from the provider
   * each time.
   */
  @Override
  public GetIfuLanguagesUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
