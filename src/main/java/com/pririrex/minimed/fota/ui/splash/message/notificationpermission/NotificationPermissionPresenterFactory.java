package com.pririrex.minimed.fota.ui.splash.message.notificationpermission;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;
import com.pririrex.minimed.fota.bl.notification.IsNotificationEnabledUseCase;
import com.pririrex.minimed.fota.bl.permission.notifications.StoreSelectedPostNotificationsPermissionStateUseCase;

/**
 * Builds a NotificationPermissionViewModel from four providers: the navigator, the store for the
 * chosen post-notifications permission state, the notification-enabled check and the
 * battery-optimization check.
 */
public final class NotificationPermissionPresenterFactory implements
    dagger.a.c {
  private final javax.a.a<NotificationPermissionNavigator> messageProvider;

  private final javax.a.a<StoreSelectedPostNotificationsPermissionStateUseCase> permissionProvider;

  private final javax.a.a<IsNotificationEnabledUseCase> preferencesProvider;

  private final javax.a.a<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider;

  public NotificationPermissionPresenterFactory(
      javax.a.a<NotificationPermissionNavigator> messageProvider,
      javax.a.a<StoreSelectedPostNotificationsPermissionStateUseCase> permissionProvider,
      javax.a.a<IsNotificationEnabledUseCase> preferencesProvider, javax.a.a<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider) {
    this.messageProvider = messageProvider;
    this.permissionProvider = permissionProvider;
    this.preferencesProvider = preferencesProvider;
    this.mobileConfigProvider = mobileConfigProvider;
  }

  public NotificationPermissionViewModel get() {
    // All four providers are resolved on each call, in the order they were given to the
    // constructor, so a new view model receives fresh lookups every time.
    return create(messageProvider.d(), permissionProvider.d(), preferencesProvider.d(), mobileConfigProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * The three use cases are distinct types, so the order here is fixed by the view model
   * constructor and a mismatch fails at compile time.
   */
  public static NotificationPermissionViewModel create(NotificationPermissionNavigator navigator,
      StoreSelectedPostNotificationsPermissionStateUseCase storeSelectedPostNotificationsPermissionStateUseCase,
      IsNotificationEnabledUseCase areNotificationsEnabledUseCase,
      CheckIsBatteryOptimizationIgnoringUseCase checkBatteryOptimizationUseCase) {
    return new NotificationPermissionViewModel(navigator, storeSelectedPostNotificationsPermissionStateUseCase, areNotificationsEnabledUseCase, checkBatteryOptimizationUseCase);
  }

  /**
   * Stores the four providers unchanged; resolution waits for get().
   */
  public static NotificationPermissionPresenterFactory create(
      javax.a.a<NotificationPermissionNavigator> messageProvider,
      javax.a.a<StoreSelectedPostNotificationsPermissionStateUseCase> permissionProvider,
      javax.a.a<IsNotificationEnabledUseCase> preferencesProvider, javax.a.a<CheckIsBatteryOptimizationIgnoringUseCase> mobileConfigProvider) {
    return new NotificationPermissionPresenterFactory(messageProvider, permissionProvider, preferencesProvider, mobileConfigProvider);
  }
}
