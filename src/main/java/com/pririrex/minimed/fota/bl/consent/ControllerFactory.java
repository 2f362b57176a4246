/*
 * Builds a RetrieveCurrentConsentsResultsUseCase from a Backend and an RxDataAccess. get()
 * resolves both stored providers and passes them, backend first, to the static create.
 */
package com.pririrex.minimed.fota.bl.consent;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<RetrieveCurrentConsentsResultsUseCase> {
  private final Provider<Backend> backendProvider;

  private final Provider<RxDataAccess> repositoryProvider;

  public ControllerFactory(Provider<Backend> backendProvider,
      Provider<RxDataAccess> repositoryProvider) {
    this.backendProvider = backendProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RetrieveCurrentConsentsResultsUseCase create(Backend backend, RxDataAccess rxDataAccess) {
    return new RetrieveCurrentConsentsResultsUseCase(backend, rxDataAccess);
  }

  public static ControllerFactory create(Provider<Backend> backendProvider,
      Provider<RxDataAccess> repositoryProvider) {
    return new ControllerFactory(backendProvider, repositoryProvider);
  }

  @Override
  public RetrieveCurrentConsentsResultsUseCase get() {
    // Each call resolves both providers again and builds a new use case, so the factory keeps no
    // instance between calls.
    return create(backendProvider.get(), repositoryProvider.get());
  }
}
