/*
 * Builds NotificationPermissionViewModel objects for Dagger from four providers. They yield the
 * navigator, StoreSelectedPostNotificationsPermissionStateUseCase, IsNotificationEnabledUseCase
 * and CheckIsBatteryOptimizationIgnoringUseCase. The constructor only stores them. Each get() call
 * pulls one value from each provider and passes all four through the static create to construct a
 * new view model. Tests or manual wiring can call the instance-taking create directly.
 */
package com.pririrex.minimed.fota.ui.splash.message.notificationpermission;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;
import com.pririrex.minimed.fota.bl.notification.IsNotificationEnabledUseCase;
import com.pririrex.minimed.fota.bl.permission.notifications.StoreSelectedPostNotificationsPermissionStateUseCase;

public final class NotificationPermissionPresenterFactory implements
    dagger.internal.Factory<NotificationPermissionViewModel> {
  private final javax.inject.Provider<NotificationPermissionNavigator> messageProvider;

  private final javax.inject.Provider<StoreSelectedPostNotificationsPermissionStateUseCase> permissionProvider;

  /**
   * Field names here do not follow the types they provide, so match by type, not by name, when
   * editing the wiring.
   */
  private final javax.inject.Provider<IsNotificationEnabledUseCase> preferencesProvider;

  private final javax.inject.Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider;

  public NotificationPermissionPresenterFactory(
      javax.inject.Provider<NotificationPermissionNavigator> messageProvider,
      javax.inject.Provider<StoreSelectedPostNotificationsPermissionStateUseCase> permissionProvider,
      javax.inject.Provider<IsNotificationEnabledUseCase> preferencesProvider, javax.inject.Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider) {
    this.messageProvider = messageProvider;
    this.permissionProvider = permissionProvider;
    this.preferencesProvider = preferencesProvider;
    this.mobileConfigProvider = mobileConfigProvider;
  }

  public NotificationPermissionViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order; returned
    // values are forwarded without null checks.
    return create(messageProvider.get(), permissionProvider.get(), preferencesProvider.get(), mobileConfigProvider.get());
  }

  public static NotificationPermissionViewModel create(NotificationPermissionNavigator navigator,
      StoreSelectedPostNotificationsPermissionStateUseCase storeSelectedPostNotificationsPermissionStateUseCase,
      IsNotificationEnabledUseCase areNotificationsEnabledUseCase,
      CheckIsBatteryOptimizationIgnoringUseCase checkBatteryOptimizationUseCase) {
    // Three use-case parameters share no common type, but reordering them would break compilation
    // only where types differ, so keep this order in step with the view model constructor.
    return new NotificationPermissionViewModel(navigator, storeSelectedPostNotificationsPermissionStateUseCase, areNotificationsEnabledUseCase, checkBatteryOptimizationUseCase);
  }

  public static NotificationPermissionPresenterFactory create(
      javax.inject.Provider<NotificationPermissionNavigator> messageProvider,
      javax.inject.Provider<StoreSelectedPostNotificationsPermissionStateUseCase> permissionProvider,
      javax.inject.Provider<IsNotificationEnabledUseCase> preferencesProvider, javax.inject.Provider<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider) {
    // Returns a new factory per call around the four providers; the caller owns them and nothing
    // is cached.
    return new NotificationPermissionPresenterFactory(messageProvider, permissionProvider, preferencesProvider, mobileConfigProvider);
  }
}
