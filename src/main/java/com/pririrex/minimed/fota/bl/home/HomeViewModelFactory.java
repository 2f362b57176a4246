/*
 * Supplies GetCompletedStepUseCase to Dagger, combining six completion checks (login, pairing,
 * check for update, download, install, post-update checklist) with a ThrowableMapper. Each get()
 * resolves the seven providers, and newInstance passes them positionally into the use case
 * constructor in the same order the fields and create parameters are listed.
 */
package com.pririrex.minimed.fota.bl.home;

import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * There is one provider field per constructor argument; none is read until get() runs, so building
 * this factory constructs none of the step use cases.
 */
public final class HomeViewModelFactory implements Factory<GetCompletedStepUseCase> {
  private final Provider<IsLoginCompletedUseCase> isLoginCompletedProvider;

  private final Provider<IsPairDeviceCompletedUseCase> isPairDeviceCompletedProvider;

  private final Provider<IsCheckForUpdateCompletedUseCase> isCheckForUpdateCompletedProvider;

  private final Provider<IsDownloadUpdateCompletedUseCase> isDownloadUpdateCompletedProvider;

  private final Provider<IsInstallUpdateCompletedUseCase> isInstallUpdateCompletedProvider;

  private final Provider<IsPostUpdateChecklistCompletedUseCase> isPostUpdateChecklistCompletedProvider;

  /**
   * Despite its name, this provider yields the ThrowableMapper that becomes the final constructor
   * argument.
   */
  private final Provider<ThrowableMapper> utilitiesProvider;

  public HomeViewModelFactory(Provider<IsLoginCompletedUseCase> isLoginCompletedProvider,
      Provider<IsPairDeviceCompletedUseCase> isPairDeviceCompletedProvider,
      Provider<IsCheckForUpdateCompletedUseCase> isCheckForUpdateCompletedProvider,
      Provider<IsDownloadUpdateCompletedUseCase> isDownloadUpdateCompletedProvider,
      Provider<IsInstallUpdateCompletedUseCase> isInstallUpdateCompletedProvider,
      Provider<IsPostUpdateChecklistCompletedUseCase> isPostUpdateChecklistCompletedProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.isLoginCompletedProvider = isLoginCompletedProvider;
    this.isPairDeviceCompletedProvider = isPairDeviceCompletedProvider;
    this.isCheckForUpdateCompletedProvider = isCheckForUpdateCompletedProvider;
    this.isDownloadUpdateCompletedProvider = isDownloadUpdateCompletedProvider;
    this.isInstallUpdateCompletedProvider = isInstallUpdateCompletedProvider;
    this.isPostUpdateChecklistCompletedProvider = isPostUpdateChecklistCompletedProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  /**
   * The parameter names here differ from the provider names (isDeviceConnected for the pairing
   * check, isTransferredPackageReady for the download check, hasInstalled for the install check,
   * isChecklistCompleted for the post-update checklist). Because the seven types are distinct, the
   * types, not the names, decide which value lands in which constructor slot.
   */
  public static GetCompletedStepUseCase newInstance(IsLoginCompletedUseCase isLoginCompletedUseCase,
      IsPairDeviceCompletedUseCase isDeviceConnected,
      IsCheckForUpdateCompletedUseCase isCheckForUpdateSummaryCreated,
      IsDownloadUpdateCompletedUseCase isTransferredPackageReady,
      IsInstallUpdateCompletedUseCase hasInstalled,
      IsPostUpdateChecklistCompletedUseCase isChecklistCompleted, ThrowableMapper utilities) {
    return new GetCompletedStepUseCase(isLoginCompletedUseCase, isDeviceConnected,
        isCheckForUpdateSummaryCreated, isTransferredPackageReady, hasInstalled, isChecklistCompleted, utilities);
  }

  public static HomeViewModelFactory create(Provider<IsLoginCompletedUseCase> isLoginCompletedProvider,
      Provider<IsPairDeviceCompletedUseCase> isPairDeviceCompletedProvider,
      Provider<IsCheckForUpdateCompletedUseCase> isCheckForUpdateCompletedProvider,
      Provider<IsDownloadUpdateCompletedUseCase> isDownloadUpdateCompletedProvider,
      Provider<IsInstallUpdateCompletedUseCase> isInstallUpdateCompletedProvider,
      Provider<IsPostUpdateChecklistCompletedUseCase> isPostUpdateChecklistCompletedProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new HomeViewModelFactory(isLoginCompletedProvider, isPairDeviceCompletedProvider,
        isCheckForUpdateCompletedProvider, isDownloadUpdateCompletedProvider,
        isInstallUpdateCompletedProvider, isPostUpdateChecklistCompletedProvider, utilitiesProvider);
  }

  /**
   * Providers are resolved left to right in step order, login first and the error mapper last; a
   * provider that throws stops the rest from being asked, and no use case is returned.
   */
  @Override
  public GetCompletedStepUseCase get() {
    return newInstance(isLoginCompletedProvider.get(), isPairDeviceCompletedProvider.get(),
        isCheckForUpdateCompletedProvider.get(), isDownloadUpdateCompletedProvider.get(),
        isInstallUpdateCompletedProvider.get(), isPostUpdateChecklistCompletedProvider.get(),
        utilitiesProvider.get());
  }
}
