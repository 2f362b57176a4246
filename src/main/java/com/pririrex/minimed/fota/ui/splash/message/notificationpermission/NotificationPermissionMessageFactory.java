/*
 * Supplies NotificationPermissionNavigator objects to Dagger. Both get() and newInstance()
 * construct a new navigator per call, while create() returns a single shared, stateless factory.
 */
package com.pririrex.minimed.fota.ui.splash.message.notificationpermission;

public final class NotificationPermissionMessageFactory implements dagger.internal.Factory<NotificationPermissionNavigator> {
  public NotificationPermissionNavigator get() {
    return newInstance();
  }

  public static NotificationPermissionMessageFactory create() {
    // Served from a holder class that is initialized on first access, so the factory is created
    // lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationPermissionNavigator newInstance() {
    return new NotificationPermissionNavigator();
  }

  private static final class InstanceHolder {
    private static final NotificationPermissionMessageFactory INSTANCE = new NotificationPermissionMessageFactory();
  }
}
