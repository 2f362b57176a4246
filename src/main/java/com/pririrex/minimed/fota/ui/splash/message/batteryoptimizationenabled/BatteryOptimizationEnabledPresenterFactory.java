/*
 * Builds BatteryOptimizationEnabledViewModel objects for Dagger from a navigator provider and a
 * CheckIsBatteryOptimizationIgnoringUseCase provider. The constructor only stores the providers.
 * Each get() call then pulls one value from each provider and routes them through the static
 * create, which builds a new view model. Tests or manual wiring can call that static create
 * directly with ready instances and skip the providers.
 */
package com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;

public final class BatteryOptimizationEnabledPresenterFactory implements
    dagger.internal.Factory<BatteryOptimizationEnabledViewModel> {
  private final javax.inject.Provider<BatteryOptimizationEnabledNavigator> messageProvider;

  private final javax.inject.Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider;

  public BatteryOptimizationEnabledPresenterFactory(
      javax.inject.Provider<BatteryOptimizationEnabledNavigator> messageProvider,
      javax.inject.Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider) {
    this.messageProvider = messageProvider;
    this.mobileConfigProvider = mobileConfigProvider;
  }

  public BatteryOptimizationEnabledViewModel get() {
    // Providers are queried in argument order, navigator first, and the order must match the view
    // model constructor; returned values pass on unchecked.
    return create(messageProvider.get(), mobileConfigProvider.get());
  }

  public static BatteryOptimizationEnabledViewModel create(
      BatteryOptimizationEnabledNavigator navigator,
      CheckIsBatteryOptimizationIgnoringUseCase checkBatteryOptimizationUseCase) {
    return new BatteryOptimizationEnabledViewModel(navigator, checkBatteryOptimizationUseCase);
  }

  /**
   * This overload takes providers rather than instances and returns a new factory per call;
   * overload resolution picks it by parameter type.
   */
  public static BatteryOptimizationEnabledPresenterFactory create(
      javax.inject.Provider<BatteryOptimizationEnabledNavigator> messageProvider,
      javax.inject.Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider) {
    return new BatteryOptimizationEnabledPresenterFactory(messageProvider, mobileConfigProvider);
  }
}
