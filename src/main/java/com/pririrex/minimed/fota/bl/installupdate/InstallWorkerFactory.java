/*
 * Builds HandleConfirmUpdateUseCase from a StoreUpdateConfirmationStatusUseCase, a
 * StoreUpdateStageUseCase and an ErrorMapper. The fields repository, statusProvider and
 * pumpProvider hold those three providers in that order, and get() resolves them in the same order
 * before calling the static proxy. InstallRecordFactory and InstallVerifierFactory produce the
 * first two types.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallWorkerFactory implements Factory<HandleConfirmUpdateUseCase> {
  private final Provider<StoreUpdateConfirmationStatusUseCase> repository;

  private final Provider<StoreUpdateStageUseCase> statusProvider;

  private final Provider<ErrorMapper> pumpProvider;

  public InstallWorkerFactory(
      Provider<StoreUpdateConfirmationStatusUseCase> repository,
      Provider<StoreUpdateStageUseCase> statusProvider,
      Provider<ErrorMapper> pumpProvider) {
    this.repository = repository;
    this.statusProvider = statusProvider;
    this.pumpProvider = pumpProvider;
  }

  @Override
  public HandleConfirmUpdateUseCase get() {
    return proxyHandleConfirmUpdateUseCase(
        repository.get(), statusProvider.get(), pumpProvider.get());
  }

  public static InstallWorkerFactory create(
      Provider<StoreUpdateConfirmationStatusUseCase> repository,
      Provider<StoreUpdateStageUseCase> statusProvider,
      Provider<ErrorMapper> pumpProvider) {
    return new InstallWorkerFactory(repository, statusProvider, pumpProvider);
  }

  public static HandleConfirmUpdateUseCase proxyHandleConfirmUpdateUseCase(
      StoreUpdateConfirmationStatusUseCase repository,
      StoreUpdateStageUseCase status,
      ErrorMapper pump) {
    return new HandleConfirmUpdateUseCase(repository, status, pump);
  }
}
