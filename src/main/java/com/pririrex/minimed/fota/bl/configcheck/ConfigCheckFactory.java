/*
 * Supplies OverallConfigurationCheckUseCase instances to Dagger, combining a
 * CheckSecurityForOverallCheckingUseCase and a CheckMobileConfigurationCompatibilityUseCase. get()
 * resolves both Providers, mobileSecurity first, and hands the results to the static create
 * overload, which constructs a new use case each time.
 */
package com.pririrex.minimed.fota.bl.configcheck;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForOverallCheckingUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigCheckFactory implements Factory<OverallConfigurationCheckUseCase> {
  private final Provider<CheckSecurityForOverallCheckingUseCase> mobileSecurity;

  private final Provider<CheckMobileConfigurationCompatibilityUseCase> mobileConfig;

  public ConfigCheckFactory(Provider<CheckSecurityForOverallCheckingUseCase> mobileSecurity,
      Provider<CheckMobileConfigurationCompatibilityUseCase> mobileConfig) {
    this.mobileSecurity = mobileSecurity;
    this.mobileConfig = mobileConfig;
  }

  public static OverallConfigurationCheckUseCase create(
      CheckSecurityForOverallCheckingUseCase mobileSecurity,
      CheckMobileConfigurationCompatibilityUseCase mobileConfig) {
    return new OverallConfigurationCheckUseCase(mobileSecurity, mobileConfig);
  }

  public static ConfigCheckFactory create(Provider<CheckSecurityForOverallCheckingUseCase> mobileSecurity,
      Provider<CheckMobileConfigurationCompatibilityUseCase> mobileConfig) {
    return new ConfigCheckFactory(mobileSecurity, mobileConfig);
  }

  @Override
  public OverallConfigurationCheckUseCase get() {
    // Arguments are evaluated left to right, so mobileSecurity is resolved before mobileConfig; if
    // either Provider throws, no use case is built.
    return create(this.mobileSecurity.get(), this.mobileConfig.get());
  }
}
