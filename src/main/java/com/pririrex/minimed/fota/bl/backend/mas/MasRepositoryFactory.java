/*
 * Builds a RetrieveSsoConfigurationUseCase from a Backend, a MasInitializer, a
 * UrlToHostTransformer and an RxDataAccess. get() resolves each stored provider once per call and
 * passes the results to the static create in constructor order. The UrlToHostTransformer
 * dependency is of the type MasHelperFactory produces.
 */
package com.pririrex.minimed.fota.bl.backend.mas;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MasRepositoryFactory implements Factory<RetrieveSsoConfigurationUseCase> {
  private final Provider<Backend> backendProvider;

  /**
   * Despite its name, this supplies the MasInitializer, the second constructor argument.
   */
  private final Provider<MasInitializer> mapperProvider;

  /**
   * Despite its name, this supplies the UrlToHostTransformer, the third constructor argument.
   */
  private final Provider<UrlToHostTransformer> configProvider;

  /**
   * Supplies the RxDataAccess, which goes last into the constructor.
   */
  private final Provider<RxDataAccess> repositoryProvider;

  public MasRepositoryFactory(Provider<Backend> backendProvider, Provider<MasInitializer> mapperProvider,
      Provider<UrlToHostTransformer> configProvider, Provider<RxDataAccess> repositoryProvider) {
    this.backendProvider = backendProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RetrieveSsoConfigurationUseCase create(Backend backend, MasInitializer masInitializer,
      UrlToHostTransformer urlToHostTransformer, RxDataAccess rxDataAccess) {
    return new RetrieveSsoConfigurationUseCase(backend, masInitializer, urlToHostTransformer,
        rxDataAccess);
  }

  public static MasRepositoryFactory create(Provider<Backend> backendProvider,
      Provider<MasInitializer> mapperProvider, Provider<UrlToHostTransformer> configProvider,
      Provider<RxDataAccess> repositoryProvider) {
    return new MasRepositoryFactory(backendProvider, mapperProvider, configProvider,
        repositoryProvider);
  }

  @Override
  public RetrieveSsoConfigurationUseCase get() {
    // Each call resolves all four providers left to right (backend, initializer, transformer, data
    // access) and returns a new use case, so any sharing depends on how the providers are scoped.
    return create(backendProvider.get(), mapperProvider.get(), configProvider.get(), repositoryProvider.get());
  }
}
