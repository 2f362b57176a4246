/*
 * Builds a SplashViewModel from eight injected providers. These supply the navigator, app
 * parameters, the IfuServiceLauncher and RediscoveryLauncher, login state, overall configuration
 * and battery optimization checks, and the notification permission check. The constructor and
 * create only store the providers, and nothing is resolved until get calls createPresenter.
 * createPresenter asks each provider for a value and passes the eight results to newPresenter.
 * Callers that already hold the objects can call newPresenter directly and skip the providers.
 */
package com.pririrex.minimed.fota.ui.splash;

import com.pririrex.minimed.fota.bl.configcheck.OverallConfigurationCheckUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.bl.permission.notifications.CheckWhetherToRequestPostNotificationsPermissionUseCase;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;
import com.pririrex.minimed.fota.service.RediscoveryLauncher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory {
  private final Provider<SplashNavigator> view;

  private final Provider<AppParameters> appParameters;

  /**
   * Despite its name, this field holds the IfuServiceLauncher provider; it supplies the third view
   * model argument.
   */
  private final Provider<IfuServiceLauncher> updateService;

  /**
   * Despite its name, this field holds the IsLoginCompletedUseCase provider; it supplies the
   * fourth argument.
   */
  private final Provider<IsLoginCompletedUseCase> loginManager;

  private final Provider<OverallConfigurationCheckUseCase> configChecker;

  private final Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigChecker;

  /**
   * Despite its name, this field holds the RediscoveryLauncher provider; it supplies the seventh
   * argument.
   */
  private final Provider<RediscoveryLauncher> downloadService;

  private final Provider<CheckWhetherToRequestPostNotificationsPermissionUseCase>
      notificationPermissionChecker;

  /**
   * Only stores the provider references, so building the factory triggers no work in any
   * dependency.
   */
  public SplashPresenterFactory(
      Provider<SplashNavigator> view,
      Provider<AppParameters> appParameters,
      Provider<IfuServiceLauncher> updateService,
      Provider<IsLoginCompletedUseCase> loginManager,
      Provider<OverallConfigurationCheckUseCase> configChecker,
      Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigChecker,
      Provider<RediscoveryLauncher> downloadService,
      Provider<CheckWhetherToRequestPostNotificationsPermissionUseCase>
          notificationPermissionChecker) {
    this.view = view;
    this.appParameters = appParameters;
    this.updateService = updateService;
    this.loginManager = loginManager;
    this.configChecker = configChecker;
    this.mobileConfigChecker = mobileConfigChecker;
    this.downloadService = downloadService;
    this.notificationPermissionChecker = notificationPermissionChecker;
  }

  public static SplashPresenterFactory create(
      Provider<SplashNavigator> view,
      Provider<AppParameters> appParameters,
      Provider<IfuServiceLauncher> updateService,
      Provider<IsLoginCompletedUseCase> loginManager,
      Provider<OverallConfigurationCheckUseCase> configChecker,
      Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigChecker,
      Provider<RediscoveryLauncher> downloadService,
      Provider<CheckWhetherToRequestPostNotificationsPermissionUseCase>
          notificationPermissionChecker) {
    return new SplashPresenterFactory(
        view,
        appParameters,
        updateService,
        loginManager,
        configChecker,
        mobileConfigChecker,
        downloadService,
        notificationPermissionChecker);
  }

  /**
   * Arguments are forwarded in the same order the SplashViewModel constructor takes them.
   * Reordering parameters here without reordering the call below would pass objects into the wrong
   * slots wherever two adjacent types coincide.
   */
  public static SplashViewModel newPresenter(
      SplashNavigator view,
      AppParameters appParameters,
      IfuServiceLauncher updateService,
      IsLoginCompletedUseCase loginManager,
      OverallConfigurationCheckUseCase configChecker,
      CheckIsBatteryOptimizationIgnoringUseCase mobileConfigChecker,
      RediscoveryLauncher downloadService,
      CheckWhetherToRequestPostNotificationsPermissionUseCase notificationPermissionChecker) {
    return new SplashViewModel(
        view,
        appParameters,
        updateService,
        loginManager,
        configChecker,
        mobileConfigChecker,
        downloadService,
        notificationPermissionChecker);
  }

  public SplashViewModel createPresenter() {
    // Providers are resolved left to right, once per call, so each new view model receives
    // whatever the eight providers return at that moment. If any get call throws, the later
    // providers are never queried and no view model is built.
    return newPresenter(
        view.get(),
        appParameters.get(),
        updateService.get(),
        loginManager.get(),
        configChecker.get(),
        mobileConfigChecker.get(),
        downloadService.get(),
        notificationPermissionChecker.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
