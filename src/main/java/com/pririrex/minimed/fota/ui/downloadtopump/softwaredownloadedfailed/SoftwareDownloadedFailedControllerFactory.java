/*
 * Builds SoftwareDownloadedFailedViewModel instances for Dagger from a navigator provider and a
 * SetPackageTransferAndCheckTransferredStatusUseCase provider. DownloadingControllerFactory passes
 * the same use case type to the downloading view model. The providers stay unresolved until get(),
 * which takes one value from each and passes them through newInstance() to the view model
 * constructor.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;

public final class SoftwareDownloadedFailedControllerFactory implements Factory<SoftwareDownloadedFailedViewModel> {
  private final Provider<SoftwareDownloadedFailedNavigator> presenter;

  private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore;

  /**
   * Only stores the two providers and calls neither of them, so a failing binding shows up at
   * get() rather than when the factory is built.
   */
  public SoftwareDownloadedFailedControllerFactory(Provider<SoftwareDownloadedFailedNavigator> presenter,
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
    this.presenter = presenter;

    this.downloadResultStore = downloadResultStore;
  }

  public static SoftwareDownloadedFailedViewModel newInstance(SoftwareDownloadedFailedNavigator presenter,
      SetPackageTransferAndCheckTransferredStatusUseCase downloadResultStore) {
    return new SoftwareDownloadedFailedViewModel(presenter, downloadResultStore);
  }

  public static SoftwareDownloadedFailedControllerFactory create(
      Provider<SoftwareDownloadedFailedNavigator> presenter,
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
    return new SoftwareDownloadedFailedControllerFactory(presenter, downloadResultStore);
  }

  public SoftwareDownloadedFailedViewModel get() {
    return newInstance(presenter.get(), downloadResultStore.get());
  }
}
