/*
 * Builds a CreateMasConfigurationUseCase from a CareLinkEntryPoint, a UrlToHostTransformer and an
 * RxDataAccess. get() resolves the three stored providers and hands them to the static create in
 * constructor order. Callers that already hold the dependencies can use create directly.
 */
package com.pririrex.minimed.fota.bl.backend.mas;

import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MasSessionFactory implements Factory<CreateMasConfigurationUseCase> {
  private final Provider<CareLinkEntryPoint> entryPointProvider;

  /**
   * Despite its name, this supplies the UrlToHostTransformer, the second constructor argument.
   */
  private final Provider<UrlToHostTransformer> configProvider;

  /**
   * Supplies the RxDataAccess, which is passed last.
   */
  private final Provider<RxDataAccess> repositoryProvider;

  public MasSessionFactory(Provider<CareLinkEntryPoint> entryPointProvider,
      Provider<UrlToHostTransformer> configProvider, Provider<RxDataAccess> repositoryProvider) {
    this.entryPointProvider = entryPointProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CreateMasConfigurationUseCase create(CareLinkEntryPoint careLinkEntryPoint,
      UrlToHostTransformer urlToHostTransformer, RxDataAccess rxDataAccess) {
    return new CreateMasConfigurationUseCase(careLinkEntryPoint, urlToHostTransformer, rxDataAccess);
  }

  public static MasSessionFactory create(Provider<CareLinkEntryPoint> entryPointProvider,
      Provider<UrlToHostTransformer> configProvider, Provider<RxDataAccess> repositoryProvider) {
    return new MasSessionFactory(entryPointProvider, configProvider, repositoryProvider);
  }

  @Override
  public CreateMasConfigurationUseCase get() {
    // Providers are resolved left to right, and each call returns a new
    // CreateMasConfigurationUseCase.
    return create(entryPointProvider.get(), configProvider.get(), repositoryProvider.get());
  }
}
