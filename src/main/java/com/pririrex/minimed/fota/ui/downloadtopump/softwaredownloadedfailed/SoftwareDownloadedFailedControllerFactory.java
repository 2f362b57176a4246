package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed;

import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;

/**
 * Creates the failed-download view model on each get(). It receives the same
 * SetPackageTransferAndCheckTransferredStatusUseCase type that the downloading screen also
 * injects.
 */
public final class SoftwareDownloadedFailedControllerFactory implements dagger.a.c {
  private final javax.a.a<SoftwareDownloadedFailedNavigator> presenter;

  private final javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore;

  public SoftwareDownloadedFailedControllerFactory(javax.a.a<SoftwareDownloadedFailedNavigator> presenter,
      javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
    this.presenter = presenter;

    this.downloadResultStore = downloadResultStore;
  }

  public static SoftwareDownloadedFailedViewModel newInstance(SoftwareDownloadedFailedNavigator presenter,
      SetPackageTransferAndCheckTransferredStatusUseCase downloadResultStore) {
    return new SoftwareDownloadedFailedViewModel(presenter, downloadResultStore);
  }

  public static SoftwareDownloadedFailedControllerFactory create(
      javax.a.a<SoftwareDownloadedFailedNavigator> presenter,
      javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
    return new SoftwareDownloadedFailedControllerFactory(presenter, downloadResultStore);
  }

  public SoftwareDownloadedFailedViewModel get() {
    // Both dependencies are resolved only at call time. Keep the navigator-then-use-case order in
    // step with the constructor.
    return newInstance(presenter.d(), downloadResultStore.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
