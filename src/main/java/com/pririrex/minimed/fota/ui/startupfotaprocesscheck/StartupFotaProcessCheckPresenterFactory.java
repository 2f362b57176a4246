/*
 * Builds StartupFotaProcessCheckViewModel objects for Dagger from four providers. They yield the
 * navigator plus three use cases: IsUpdateCheckOrDownloadingToPumpInProgressUseCase,
 * IsInstallUpdateInProgressUseCase and IsPackageTransferNotFinishedUseCase. The constructor only
 * stores them. Each get() call pulls one value from every provider and routes them through the
 * static create, which constructs a new view model.
 */
package com.pririrex.minimed.fota.ui.startupfotaprocesscheck;

import com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckOrDownloadingToPumpInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsPackageTransferNotFinishedUseCase;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;

public final class StartupFotaProcessCheckPresenterFactory implements
    dagger.internal.Factory<StartupFotaProcessCheckViewModel> {
  private final javax.inject.Provider<StartupFotaProcessCheckNavigator> messageProvider;

  /**
   * Provider field names do not match the types they supply, so trace wiring by type when changing
   * it.
   */
  private final javax.inject.Provider<IsUpdateCheckOrDownloadingToPumpInProgressUseCase> checkForUpdateProvider;

  private final javax.inject.Provider<IsInstallUpdateInProgressUseCase> installUpdateProvider;

  private final javax.inject.Provider<IsPackageTransferNotFinishedUseCase> downloadingProvider;

  public StartupFotaProcessCheckPresenterFactory(
      javax.inject.Provider<StartupFotaProcessCheckNavigator> messageProvider,
      javax.inject.Provider<IsUpdateCheckOrDownloadingToPumpInProgressUseCase> checkForUpdateProvider,
      javax.inject.Provider<IsInstallUpdateInProgressUseCase> installUpdateProvider,
      javax.inject.Provider<IsPackageTransferNotFinishedUseCase> downloadingProvider) {
    this.messageProvider = messageProvider;
    this.checkForUpdateProvider = checkForUpdateProvider;
    this.installUpdateProvider = installUpdateProvider;
    this.downloadingProvider = downloadingProvider;
  }

  public StartupFotaProcessCheckViewModel get() {
    // Java evaluates these calls left to right, so providers are queried in field order; every
    // get() queries all four, and nothing returned is checked or cached.
    return create(messageProvider.get(), checkForUpdateProvider.get(), installUpdateProvider.get(), downloadingProvider.get());
  }

  public static StartupFotaProcessCheckViewModel create(
      StartupFotaProcessCheckNavigator navigator,
      IsUpdateCheckOrDownloadingToPumpInProgressUseCase isUpdateCheckOrDownloadingToPumpInProgressUseCase,
      IsInstallUpdateInProgressUseCase isInstallUpdateInProgressUseCase,
      IsPackageTransferNotFinishedUseCase isPackageTransferNotFinishedUseCase) {
    // The three use-case parameters have distinct types, so a mismatch with the constructor fails
    // at compile time, but their order must still follow it.
    return new StartupFotaProcessCheckViewModel(navigator, isUpdateCheckOrDownloadingToPumpInProgressUseCase, isInstallUpdateInProgressUseCase, isPackageTransferNotFinishedUseCase);
  }

  public static StartupFotaProcessCheckPresenterFactory create(
      javax.inject.Provider<StartupFotaProcessCheckNavigator> messageProvider,
      javax.inject.Provider<IsUpdateCheckOrDownloadingToPumpInProgressUseCase> checkForUpdateProvider,
      javax.inject.Provider<IsInstallUpdateInProgressUseCase> installUpdateProvider,
      javax.inject.Provider<IsPackageTransferNotFinishedUseCase> downloadingProvider) {
    // Returns a new factory per call wrapping the caller's providers, unlike the single shared
    // StartupFotaProcessCheckMessageFactory.
    return new StartupFotaProcessCheckPresenterFactory(messageProvider, checkForUpdateProvider, installUpdateProvider, downloadingProvider);
  }
}
