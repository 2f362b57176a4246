/*
 * Builds a RetrieveUserConsentStatusUseCase from an RxDataAccess, a Backend and a ThrowableMapper,
 * in that constructor order. get() resolves each stored provider on every call and passes the
 * results to the static create.
 */
package com.pririrex.minimed.fota.bl.consent;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkflowFactory implements Factory<RetrieveUserConsentStatusUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  /**
   * Supplies the Backend, which is the second constructor argument here and not the first.
   */
  private final Provider<Backend> backendProvider;

  /**
   * Despite its name, this supplies the ThrowableMapper, the last constructor argument.
   */
  private final Provider<ThrowableMapper> errorReporterProvider;

  public WorkflowFactory(Provider<RxDataAccess> repositoryProvider,
      Provider<Backend> backendProvider, Provider<ThrowableMapper> errorReporterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backendProvider = backendProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static RetrieveUserConsentStatusUseCase create(RxDataAccess rxDataAccess, Backend backend,
      ThrowableMapper throwableMapper) {
    return new RetrieveUserConsentStatusUseCase(rxDataAccess, backend, throwableMapper);
  }

  public static WorkflowFactory create(Provider<RxDataAccess> repositoryProvider,
      Provider<Backend> backendProvider, Provider<ThrowableMapper> errorReporterProvider) {
    return new WorkflowFactory(repositoryProvider, backendProvider, errorReporterProvider);
  }

  @Override
  public RetrieveUserConsentStatusUseCase get() {
    // The providers are resolved left to right (data access, backend, mapper), and each call
    // returns a new instance.
    return create(repositoryProvider.get(), backendProvider.get(), errorReporterProvider.get());
  }
}
