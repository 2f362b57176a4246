package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;

/**
 * Builds a new ReadyForDownloadViewModel per get(). The battery-optimisation check is resolved
 * from its provider at call time, not when the factory is constructed.
 */
public final class ReadyForDownloadControllerFactory implements dagger.a.c {
  private final javax.a.a<ReadyForDownloadNavigator> presenter;

  private final javax.a.a<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfig;

  public ReadyForDownloadControllerFactory(javax.a.a<ReadyForDownloadNavigator> presenter,
      javax.a.a<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfig) {
    this.presenter = presenter;

    this.mobileConfig = mobileConfig;
  }

  public static ReadyForDownloadViewModel newInstance(ReadyForDownloadNavigator presenter,
      CheckIsBatteryOptimizationIgnoringUseCase mobileConfig) {
    return new ReadyForDownloadViewModel(presenter, mobileConfig);
  }

  public static ReadyForDownloadControllerFactory create(javax.a.a<ReadyForDownloadNavigator> presenter,
      javax.a.a<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfig) {
    return new ReadyForDownloadControllerFactory(presenter, mobileConfig);
  }

  public ReadyForDownloadViewModel get() {
    // The navigator comes first and the battery-optimisation use case second, matching the
    // constructor. Both are fetched fresh on each call.
    return newInstance(presenter.d(), mobileConfig.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
