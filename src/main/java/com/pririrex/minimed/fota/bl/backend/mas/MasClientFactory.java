/*
 * Builds a ConfigureMasUseCase from a CareLinkEntryPoint, a MasInitializer and an RxDataAccess.
 * The instance factory keeps one provider per dependency and resolves all three on each get(). The
 * static create lets callers that already hold the dependencies build the use case without
 * providers. The static factory method wraps three providers in a new factory.
 */
package com.pririrex.minimed.fota.bl.backend.mas;

import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MasClientFactory implements Factory<ConfigureMasUseCase> {
  private final Provider<CareLinkEntryPoint> careLinkEntryPointProvider;

  /**
   * Despite its name, this supplies the MasInitializer, which is the second constructor argument.
   */
  private final Provider<MasInitializer> mapperProvider;

  /**
   * Supplies the RxDataAccess, which is the third and last constructor argument.
   */
  private final Provider<RxDataAccess> repositoryProvider;

  public MasClientFactory(Provider<CareLinkEntryPoint> careLinkEntryPointProvider,
      Provider<MasInitializer> mapperProvider, Provider<RxDataAccess> repositoryProvider) {
    this.careLinkEntryPointProvider = careLinkEntryPointProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The argument order here is fixed by the ConfigureMasUseCase constructor and is the order get()
   * passes them in.
   */
  public static ConfigureMasUseCase create(CareLinkEntryPoint careLinkEntryPoint,
      MasInitializer masInitializer, RxDataAccess rxDataAccess) {
    return new ConfigureMasUseCase(careLinkEntryPoint, masInitializer, rxDataAccess);
  }

  public static MasClientFactory create(Provider<CareLinkEntryPoint> careLinkEntryPointProvider,
      Provider<MasInitializer> mapperProvider, Provider<RxDataAccess> repositoryProvider) {
    return new MasClientFactory(careLinkEntryPointProvider, mapperProvider, repositoryProvider);
  }

  @Override
  public ConfigureMasUseCase get() {
    // A new ConfigureMasUseCase is built on every call, and the providers are resolved in the
    // order entry point, initializer, data access.
    return create(careLinkEntryPointProvider.get(), mapperProvider.get(), repositoryProvider.get());
  }
}
