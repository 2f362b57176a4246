/*
 * Builds ShowDownloadingProgressNotificationUseCase from a CreateNotificationSpecUseCase and a
 * NotificationPublisher, both obtained through providers when get() runs. The spec use case is the
 * type ReceiverFactory creates. The resulting progress use case is one of the inputs
 * CoordinatorFactory passes to FirmwareUpdateNotificationManager.
 */
package com.pririrex.minimed.fota.bl.notification;

import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerFactory implements Factory<ShowDownloadingProgressNotificationUseCase> {
  private final Provider<CreateNotificationSpecUseCase> sourceProvider;

  private final Provider<NotificationPublisher> notificationProvider;

  public HandlerFactory(Provider<CreateNotificationSpecUseCase> sourceProvider,
      Provider<NotificationPublisher> notificationProvider) {
    this.sourceProvider = sourceProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public ShowDownloadingProgressNotificationUseCase get() {
    // The spec creator comes first and the publisher second, matching the use case constructor; a
    // new use case is built on each call.
    return newInstance(sourceProvider.get(), notificationProvider.get());
  }

  public static HandlerFactory create(Provider<CreateNotificationSpecUseCase> sourceProvider,
      Provider<NotificationPublisher> notificationProvider) {
    return new HandlerFactory(sourceProvider, notificationProvider);
  }

  public static ShowDownloadingProgressNotificationUseCase newInstance(
      CreateNotificationSpecUseCase createNotificationSpecUseCase, NotificationPublisher notificationPublisher) {
    return new ShowDownloadingProgressNotificationUseCase(createNotificationSpecUseCase,
        notificationPublisher);
  }
}
