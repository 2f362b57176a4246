/*
 * Creates IsNotificationEnabledUseCase from a NotificationPublisher, resolved from a Provider at
 * get() time. The show and clear notification use cases depend on this same publisher type.
 */
package com.pririrex.minimed.fota.bl.notification;

import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotifierFactory implements Factory<IsNotificationEnabledUseCase> {
  private final Provider<NotificationPublisher> provider;

  public NotifierFactory(Provider<NotificationPublisher> provider) {
    this.provider = provider;
  }

  @Override
  public IsNotificationEnabledUseCase get() {
    return newInstance(provider.get());
  }

  public static NotifierFactory create(Provider<NotificationPublisher> provider) {
    return new NotifierFactory(provider);
  }

  public static IsNotificationEnabledUseCase newInstance(
      NotificationPublisher notificationChecker) {
    // The publisher is passed straight to the use case constructor without any wrapping.
    return new IsNotificationEnabledUseCase(notificationChecker);
  }
}
