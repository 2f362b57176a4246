/*
 * Builds IsUpdateRolledBackUseCase from a GetCheckInstalledPackageSummaryUseCase. That dependency
 * comes from the installedpackage package rather than the downloading package, and it is resolved
 * through a Provider only when get() runs.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressFactory implements Factory<IsUpdateRolledBackUseCase> {
  private final Provider<GetCheckInstalledPackageSummaryUseCase> provider;

  public ProgressFactory(Provider<GetCheckInstalledPackageSummaryUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public IsUpdateRolledBackUseCase get() {
    // Every call obtains the summary use case from the provider again and wraps it in a new
    // IsUpdateRolledBackUseCase.
    return newInstance(provider.get());
  }

  public static ProgressFactory create(Provider<GetCheckInstalledPackageSummaryUseCase> provider) {
    return new ProgressFactory(provider);
  }

  public static IsUpdateRolledBackUseCase newInstance(
      GetCheckInstalledPackageSummaryUseCase getInstalledPackageSummaryUseCase) {
    return new IsUpdateRolledBackUseCase(getInstalledPackageSummaryUseCase);
  }
}
