/*
 * Builds ReadyForDownloadViewModel instances for Dagger from a navigator provider and a
 * CheckIsBatteryOptimizationIgnoringUseCase provider. Both providers are stored unresolved. get()
 * resolves them in that order, and newInstance() passes them to the view model constructor, so
 * each call gives a new view model.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;

public final class ReadyForDownloadControllerFactory implements Factory<ReadyForDownloadViewModel> {
  private final Provider<ReadyForDownloadNavigator> presenter;

  /**
   * Supplies the CheckIsBatteryOptimizationIgnoringUseCase, which is passed second to the view
   * model.
   */
  private final Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfig;

  public ReadyForDownloadControllerFactory(Provider<ReadyForDownloadNavigator> presenter,
      Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfig) {
    this.presenter = presenter;

    this.mobileConfig = mobileConfig;
  }

  public static ReadyForDownloadViewModel newInstance(ReadyForDownloadNavigator presenter,
      CheckIsBatteryOptimizationIgnoringUseCase mobileConfig) {
    return new ReadyForDownloadViewModel(presenter, mobileConfig);
  }

  public static ReadyForDownloadControllerFactory create(Provider<ReadyForDownloadNavigator> presenter,
      Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfig) {
    return new ReadyForDownloadControllerFactory(presenter, mobileConfig);
  }

  /**
   * Nothing is cached, so every call resolves both providers afresh.
   */
  public ReadyForDownloadViewModel get() {
    return newInstance(presenter.get(), mobileConfig.get());
  }
}
