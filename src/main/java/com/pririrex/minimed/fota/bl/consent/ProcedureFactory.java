/*
 * Builds a GetEditConsentsPageAddressUseCase from an RxDataAccess, a Backend, an
 * EnvironmentInfoProvider and a ThrowableMapper. Unlike the other factories in this package, it
 * takes the data access first and the backend second. get() resolves the four stored providers and
 * passes them to the static create in that order.
 */
package com.pririrex.minimed.fota.bl.consent;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProcedureFactory implements Factory<GetEditConsentsPageAddressUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  private final Provider<Backend> backendProvider;

  /**
   * Despite its name, this supplies the EnvironmentInfoProvider, the third constructor argument.
   */
  private final Provider<EnvironmentInfoProvider> utilitiesProvider;

  /**
   * Despite its name, this supplies the ThrowableMapper, the fourth constructor argument.
   */
  private final Provider<ThrowableMapper> errorReporterProvider;

  public ProcedureFactory(Provider<RxDataAccess> repositoryProvider,
      Provider<Backend> backendProvider, Provider<EnvironmentInfoProvider> utilitiesProvider,
      Provider<ThrowableMapper> errorReporterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.backendProvider = backendProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * The parameter order must stay aligned with the GetEditConsentsPageAddressUseCase constructor.
   * Swapping RxDataAccess and Backend here would not compile, because the types differ.
   */
  public static GetEditConsentsPageAddressUseCase create(RxDataAccess rxDataAccess, Backend backend,
      EnvironmentInfoProvider environmentInfoProvider, ThrowableMapper throwableMapper) {
    return new GetEditConsentsPageAddressUseCase(rxDataAccess, backend, environmentInfoProvider,
        throwableMapper);
  }

  public static ProcedureFactory create(Provider<RxDataAccess> repositoryProvider,
      Provider<Backend> backendProvider, Provider<EnvironmentInfoProvider> utilitiesProvider,
      Provider<ThrowableMapper> errorReporterProvider) {
    return new ProcedureFactory(repositoryProvider, backendProvider, utilitiesProvider,
        errorReporterProvider);
  }

  @Override
  public GetEditConsentsPageAddressUseCase get() {
    // Each call resolves all four providers, data access first, and returns a new use case.
    return create(repositoryProvider.get(), backendProvider.get(), utilitiesProvider.get(), errorReporterProvider.get());
  }
}
