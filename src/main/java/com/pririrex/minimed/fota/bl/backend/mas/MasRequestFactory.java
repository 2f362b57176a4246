/*
 * Builds a ConfigureSsoUseCase from the three use cases that the sibling factories in this package
 * produce: RetrieveSsoConfigurationUseCase, CreateMasConfigurationUseCase and ConfigureMasUseCase.
 * get() resolves them through the stored providers and passes them to the constructor in that
 * order.
 */
package com.pririrex.minimed.fota.bl.backend.mas;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MasRequestFactory implements Factory<ConfigureSsoUseCase> {
  /**
   * Despite its name, this supplies the RetrieveSsoConfigurationUseCase, the first constructor
   * argument.
   */
  private final Provider<RetrieveSsoConfigurationUseCase> credentialsProvider;

  /**
   * Despite its name, this supplies the CreateMasConfigurationUseCase, the second constructor
   * argument.
   */
  private final Provider<CreateMasConfigurationUseCase> clientProvider;

  /**
   * Supplies the ConfigureMasUseCase, the third constructor argument.
   */
  private final Provider<ConfigureMasUseCase> providerProvider;

  public MasRequestFactory(Provider<RetrieveSsoConfigurationUseCase> credentialsProvider,
      Provider<CreateMasConfigurationUseCase> clientProvider,
      Provider<ConfigureMasUseCase> providerProvider) {
    this.credentialsProvider = credentialsProvider;
    this.clientProvider = clientProvider;
    this.providerProvider = providerProvider;
  }

  public static ConfigureSsoUseCase create(
      RetrieveSsoConfigurationUseCase retrieveSsoConfigurationUseCase,
      CreateMasConfigurationUseCase createMasConfigurationUseCase,
      ConfigureMasUseCase configureMasUseCase) {
    return new ConfigureSsoUseCase(retrieveSsoConfigurationUseCase, createMasConfigurationUseCase,
        configureMasUseCase);
  }

  public static MasRequestFactory create(Provider<RetrieveSsoConfigurationUseCase> credentialsProvider,
      Provider<CreateMasConfigurationUseCase> clientProvider,
      Provider<ConfigureMasUseCase> providerProvider) {
    return new MasRequestFactory(credentialsProvider, clientProvider, providerProvider);
  }

  @Override
  public ConfigureSsoUseCase get() {
    // A new ConfigureSsoUseCase is built per call, and each provider is resolved before the
    // constructor runs.
    return create(credentialsProvider.get(), clientProvider.get(), providerProvider.get());
  }
}
