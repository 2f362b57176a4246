/*
 * Builds CreateNotificationSpecUseCase from a NotificationContentProvider. HandlerFactory,
 * MonitorFactory, RepositoryFactory and ServiceFactory all take this use case as a constructor
 * dependency.
 */
package com.pririrex.minimed.fota.bl.notification;

import com.pririrex.minimed.fota.data.notification.NotificationContentProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiverFactory implements Factory<CreateNotificationSpecUseCase> {
  private final Provider<NotificationContentProvider> provider;

  public ReceiverFactory(Provider<NotificationContentProvider> provider) {
    this.provider = provider;
  }

  @Override
  public CreateNotificationSpecUseCase get() {
    // The content provider is requested lazily, only when a spec use case is needed.
    return newInstance(provider.get());
  }

  public static ReceiverFactory create(Provider<NotificationContentProvider> provider) {
    return new ReceiverFactory(provider);
  }

  public static CreateNotificationSpecUseCase newInstance(
      NotificationContentProvider notificationContentProvider) {
    return new CreateNotificationSpecUseCase(notificationContentProvider);
  }
}
