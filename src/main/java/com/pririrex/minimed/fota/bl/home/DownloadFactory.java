/*
 * Supplies IsDownloadUpdateCompletedUseCase to Dagger from two inputs: a transferred-package
 * summary use case and a check-for-update summary use case. create stores both providers, get()
 * resolves them in that order, and newInstance passes them on positionally to the use case
 * constructor.
 */
package com.pririrex.minimed.fota.bl.home;

import com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageSummaryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFactory implements Factory<IsDownloadUpdateCompletedUseCase> {
  /**
   * Named after the downloading package its type comes from; it yields the transferred-package
   * summary use case, which is the first constructor argument.
   */
  private final Provider<GetCheckTransferredPackageSummaryUseCase> downloadingProvider;

  private final Provider<GetCheckForUpdateSummaryUseCase> checkForUpdateProvider;

  public DownloadFactory(Provider<GetCheckTransferredPackageSummaryUseCase> downloadingProvider,
      Provider<GetCheckForUpdateSummaryUseCase> checkForUpdateProvider) {
    this.downloadingProvider = downloadingProvider;
    this.checkForUpdateProvider = checkForUpdateProvider;
  }

  public static IsDownloadUpdateCompletedUseCase newInstance(
      GetCheckTransferredPackageSummaryUseCase checkTransferredPackageSummary,
      GetCheckForUpdateSummaryUseCase checkForUpdateSummary) {
    return new IsDownloadUpdateCompletedUseCase(checkTransferredPackageSummary, checkForUpdateSummary);
  }

  public static DownloadFactory create(Provider<GetCheckTransferredPackageSummaryUseCase> downloadingProvider,
      Provider<GetCheckForUpdateSummaryUseCase> checkForUpdateProvider) {
    return new DownloadFactory(downloadingProvider, checkForUpdateProvider);
  }

  /**
   * Both providers are asked on every call, left to right; if either throws, no use case is built.
   */
  @Override
  public IsDownloadUpdateCompletedUseCase get() {
    return newInstance(downloadingProvider.get(), checkForUpdateProvider.get());
  }
}
