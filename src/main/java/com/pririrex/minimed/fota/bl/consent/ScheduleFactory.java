/*
 * Builds a RetrieveConsentsConfigurationUseCase from a Backend and an RxDataAccess. get() resolves
 * both stored providers and passes them, backend first, to the static create.
 */
package com.pririrex.minimed.fota.bl.consent;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleFactory implements Factory<RetrieveConsentsConfigurationUseCase> {
  private final Provider<Backend> backendProvider;

  private final Provider<RxDataAccess> repositoryProvider;

  public ScheduleFactory(Provider<Backend> backendProvider,
      Provider<RxDataAccess> repositoryProvider) {
    this.backendProvider = backendProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RetrieveConsentsConfigurationUseCase create(Backend backend, RxDataAccess rxDataAccess) {
    return new RetrieveConsentsConfigurationUseCase(backend, rxDataAccess);
  }

  public static ScheduleFactory create(Provider<Backend> backendProvider,
      Provider<RxDataAccess> repositoryProvider) {
    return new ScheduleFactory(backendProvider, repositoryProvider);
  }

  @Override
  public RetrieveConsentsConfigurationUseCase get() {
    // Each call resolves the providers again and builds a new
    // RetrieveConsentsConfigurationUseCase.
    return create(backendProvider.get(), repositoryProvider.get());
  }
}
