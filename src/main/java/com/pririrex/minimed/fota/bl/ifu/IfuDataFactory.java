/*
 * Supplies DeleteIfuDataUseCase to Dagger, giving it both the general RxDataAccess and the
 * dedicated IfuRepository. get() resolves them in that order, and newInstance hands them to the
 * constructor unchanged.
 */
package com.pririrex.minimed.fota.bl.ifu;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuDataFactory implements Factory<DeleteIfuDataUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  private final Provider<IfuRepository> ifuProvider;

  public IfuDataFactory(Provider<RxDataAccess> repositoryProvider, Provider<IfuRepository> ifuProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ifuProvider = ifuProvider;
  }

  /**
   * The two arguments have different types, so a call with them swapped fails to compile instead
   * of wiring the wrong store.
   */
  public static DeleteIfuDataUseCase newInstance(RxDataAccess repository, IfuRepository ifu) {
    return new DeleteIfuDataUseCase(repository, ifu);
  }

  public static IfuDataFactory create(Provider<RxDataAccess> repositoryProvider,
      Provider<IfuRepository> ifuProvider) {
    return new IfuDataFactory(repositoryProvider, ifuProvider);
  }

  @Override
  public DeleteIfuDataUseCase get() {
    return newInstance(repositoryProvider.get(), ifuProvider.get());
  }
}
