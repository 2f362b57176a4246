/*
 * Supplies IsPostUpdateChecklistCompletedUseCase to Dagger, building it around a
 * GetCheckInstalledPackageSummaryUseCase from the installed-package layer.
 */
package com.pririrex.minimed.fota.bl.home;

import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateInfoFactory implements Factory<IsPostUpdateChecklistCompletedUseCase> {
  /**
   * Yields the installed-package summary use case; the field name does not match its type, so
   * search by type when tracing where it is bound.
   */
  private final Provider<GetCheckInstalledPackageSummaryUseCase> infoProvider;

  public UpdateInfoFactory(Provider<GetCheckInstalledPackageSummaryUseCase> infoProvider) {
    this.infoProvider = infoProvider;
  }

  public static IsPostUpdateChecklistCompletedUseCase newInstance(
      GetCheckInstalledPackageSummaryUseCase checkInstalledPackageSummary) {
    return new IsPostUpdateChecklistCompletedUseCase(checkInstalledPackageSummary);
  }

  public static UpdateInfoFactory create(Provider<GetCheckInstalledPackageSummaryUseCase> infoProvider) {
    return new UpdateInfoFactory(infoProvider);
  }

  /**
   * Each call does one provider lookup and one constructor call, and nothing is cached between
   * calls.
   */
  @Override
  public IsPostUpdateChecklistCompletedUseCase get() {
    return newInstance(infoProvider.get());
  }
}
