/*
 * Supplies ValidateDiscoveryUseCase instances built from an AndroidEnvironmentInfoProvider
 * provider. Each get call fetches a value and passes it to newInstance.
 */
package com.pririrex.minimed.fota.bl.discovery;

import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValidateDiscoveryUseCaseFactory
    implements Factory<ValidateDiscoveryUseCase> {

  /**
   * This asks for AndroidEnvironmentInfoProvider itself, not the EnvironmentInfoProvider type that
   * the other discovery factories use.
   */
  private final Provider<AndroidEnvironmentInfoProvider> config;

  public ValidateDiscoveryUseCaseFactory(
      Provider<AndroidEnvironmentInfoProvider> config) {
    this.config = config;
  }

  public static ValidateDiscoveryUseCase newInstance(AndroidEnvironmentInfoProvider config) {
    return new ValidateDiscoveryUseCase(config);
  }

  public static ValidateDiscoveryUseCaseFactory create(
      Provider<AndroidEnvironmentInfoProvider> config) {
    return new ValidateDiscoveryUseCaseFactory(config);
  }

  @Override
  public ValidateDiscoveryUseCase get() {
    // A new validator is built on every call, so DiscoveryHandlerFactory gets a separate one for
    // each DiscoveryUseCase.
    return newInstance(config.get());
  }
}
