/*
 * Supplies ClearNotificationUseCase instances built around a NotificationPublisher taken from a
 * Provider. It has the same single-dependency shape as NotifierFactory but yields a different use
 * case.
 */
package com.pririrex.minimed.fota.bl.notification;

import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObserverFactory implements Factory<ClearNotificationUseCase> {
  private final Provider<NotificationPublisher> provider;

  public ObserverFactory(Provider<NotificationPublisher> provider) {
    this.provider = provider;
  }

  @Override
  public ClearNotificationUseCase get() {
    // A new ClearNotificationUseCase is created on every call.
    return newInstance(provider.get());
  }

  public static ObserverFactory create(Provider<NotificationPublisher> provider) {
    return new ObserverFactory(provider);
  }

  public static ClearNotificationUseCase newInstance(
      NotificationPublisher notificationPublisher) {
    return new ClearNotificationUseCase(notificationPublisher);
  }
}
