/*
 * Supplies ClearUpdateStepsUseCase to Dagger, which takes four delete use cases (check-for-update
 * summary, transferred-package result, confirm-update data, installed-package result) plus an
 * RxDataAccess. create stores the five providers, get() resolves them, and newInstance forwards
 * them positionally to the constructor. The field names follow the packages the use cases live in
 * rather than what they delete.
 */
package com.pririrex.minimed.fota.bl.home.state;

import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.DeleteCheckInstalledPackageResultUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeStateFactory implements Factory<ClearUpdateStepsUseCase> {
  /**
   * Yields DeleteCheckForUpdateSummaryUseCase, which is the first constructor argument.
   */
  private final Provider<DeleteCheckForUpdateSummaryUseCase> checkForUpdateProvider;

  /**
   * Yields DeleteCheckTransferredPackageResultUseCase, which is the second constructor argument.
   */
  private final Provider<DeleteCheckTransferredPackageResultUseCase> downloadingProvider;

  /**
   * Yields DeleteConfirmUpdateDataUseCase, which is the third constructor argument.
   */
  private final Provider<DeleteConfirmUpdateDataUseCase> installUpdateProvider;

  /**
   * Yields DeleteCheckInstalledPackageResultUseCase, the fourth argument, which the constructor
   * call binds to clearCheckInstalledPackageSummary.
   */
  private final Provider<DeleteCheckInstalledPackageResultUseCase> infoProvider;

  private final Provider<RxDataAccess> repositoryProvider;

  public HomeStateFactory(Provider<DeleteCheckForUpdateSummaryUseCase> checkForUpdateProvider,
      Provider<DeleteCheckTransferredPackageResultUseCase> downloadingProvider,
      Provider<DeleteConfirmUpdateDataUseCase> installUpdateProvider,
      Provider<DeleteCheckInstalledPackageResultUseCase> infoProvider,
      Provider<RxDataAccess> repositoryProvider) {
    this.checkForUpdateProvider = checkForUpdateProvider;
    this.downloadingProvider = downloadingProvider;
    this.installUpdateProvider = installUpdateProvider;
    this.infoProvider = infoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The parameters run in the order summary, transferred package, update data, installed result,
   * repository, and the constructor receives them in exactly that order.
   */
  public static ClearUpdateStepsUseCase newInstance(
      DeleteCheckForUpdateSummaryUseCase clearCheckForUpdateSummary,
      DeleteCheckTransferredPackageResultUseCase deleteTransferredPackage,
      DeleteConfirmUpdateDataUseCase deleteUpdateData,
      DeleteCheckInstalledPackageResultUseCase clearCheckInstalledPackageSummary,
      RxDataAccess repository) {
    return new ClearUpdateStepsUseCase(clearCheckForUpdateSummary, deleteTransferredPackage, deleteUpdateData, clearCheckInstalledPackageSummary, repository);
  }

  public static HomeStateFactory create(
      Provider<DeleteCheckForUpdateSummaryUseCase> checkForUpdateProvider,
      Provider<DeleteCheckTransferredPackageResultUseCase> downloadingProvider,
      Provider<DeleteConfirmUpdateDataUseCase> installUpdateProvider,
      Provider<DeleteCheckInstalledPackageResultUseCase> infoProvider,
      Provider<RxDataAccess> repositoryProvider) {
    return new HomeStateFactory(checkForUpdateProvider, downloadingProvider, installUpdateProvider, infoProvider, repositoryProvider);
  }

  /**
   * The five providers are asked left to right on each call; an exception from any of them aborts
   * the call before the use case is constructed.
   */
  @Override
  public ClearUpdateStepsUseCase get() {
    return newInstance(checkForUpdateProvider.get(), downloadingProvider.get(), installUpdateProvider.get(),
        infoProvider.get(), repositoryProvider.get());
  }
}
