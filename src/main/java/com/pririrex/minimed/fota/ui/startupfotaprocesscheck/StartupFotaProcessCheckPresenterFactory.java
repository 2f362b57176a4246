package com.pririrex.minimed.fota.ui.startupfotaprocesscheck;

import com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckOrDownloadingToPumpInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsPackageTransferNotFinishedUseCase;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;

/**
 * Builds a StartupFotaProcessCheckViewModel from the navigator and three progress checks: update
 * check or pump download, install, and package transfer.
 */
public final class StartupFotaProcessCheckPresenterFactory implements
    dagger.a.c {
  private final javax.a.a<StartupFotaProcessCheckNavigator> messageProvider;

  private final javax.a.a<IsUpdateCheckOrDownloadingToPumpInProgressUseCase> checkForUpdateProvider;

  private final javax.a.a<IsInstallUpdateInProgressUseCase> installUpdateProvider;

  private final javax.a.a<IsPackageTransferNotFinishedUseCase> downloadingProvider;

  public StartupFotaProcessCheckPresenterFactory(
      javax.a.a<StartupFotaProcessCheckNavigator> messageProvider,
      javax.a.a<IsUpdateCheckOrDownloadingToPumpInProgressUseCase> checkForUpdateProvider,
      javax.a.a<IsInstallUpdateInProgressUseCase> installUpdateProvider,
      javax.a.a<IsPackageTransferNotFinishedUseCase> downloadingProvider) {
    this.messageProvider = messageProvider;
    this.checkForUpdateProvider = checkForUpdateProvider;
    this.installUpdateProvider = installUpdateProvider;
    this.downloadingProvider = downloadingProvider;
  }

  /**
   * The four providers are resolved on every call in constructor order, so each view model sees
   * their current results rather than values captured when this factory was built.
   */
  public StartupFotaProcessCheckViewModel get() {
    return create(messageProvider.d(), checkForUpdateProvider.d(), installUpdateProvider.d(), downloadingProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * Parameter order must match the view model constructor; the three checks have distinct types,
   * so a swap fails to compile.
   */
  public static StartupFotaProcessCheckViewModel create(
      StartupFotaProcessCheckNavigator navigator,
      IsUpdateCheckOrDownloadingToPumpInProgressUseCase isUpdateCheckOrDownloadingToPumpInProgressUseCase,
      IsInstallUpdateInProgressUseCase isInstallUpdateInProgressUseCase,
      IsPackageTransferNotFinishedUseCase isPackageTransferNotFinishedUseCase) {
    return new StartupFotaProcessCheckViewModel(navigator, isUpdateCheckOrDownloadingToPumpInProgressUseCase, isInstallUpdateInProgressUseCase, isPackageTransferNotFinishedUseCase);
  }

  /**
   * Stores the providers unchanged; no check runs until get().
   */
  public static StartupFotaProcessCheckPresenterFactory create(
      javax.a.a<StartupFotaProcessCheckNavigator> messageProvider,
      javax.a.a<IsUpdateCheckOrDownloadingToPumpInProgressUseCase> checkForUpdateProvider,
      javax.a.a<IsInstallUpdateInProgressUseCase> installUpdateProvider,
      javax.a.a<IsPackageTransferNotFinishedUseCase> downloadingProvider) {
    return new StartupFotaProcessCheckPresenterFactory(messageProvider, checkForUpdateProvider, installUpdateProvider, downloadingProvider);
  }
}
