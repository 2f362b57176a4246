/*
 * Supplies IsUpdateCompletedUseCase instances backed by a GetCheckInstalledPackageSummaryUseCase.
 * Its provider is held under the name repository and resolved at each get() before the static
 * proxy runs the constructor.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallProgressFactory implements Factory<IsUpdateCompletedUseCase> {
  private final Provider<GetCheckInstalledPackageSummaryUseCase> repository;

  public InstallProgressFactory(Provider<GetCheckInstalledPackageSummaryUseCase> repository) {
    this.repository = repository;
  }

  @Override
  public IsUpdateCompletedUseCase get() {
    return proxyIsUpdateCompletedUseCase(repository.get());
  }

  public static InstallProgressFactory create(
      Provider<GetCheckInstalledPackageSummaryUseCase> repository) {
    return new InstallProgressFactory(repository);
  }

  public static IsUpdateCompletedUseCase proxyIsUpdateCompletedUseCase(
      GetCheckInstalledPackageSummaryUseCase repository) {
    return new IsUpdateCompletedUseCase(repository);
  }
}
