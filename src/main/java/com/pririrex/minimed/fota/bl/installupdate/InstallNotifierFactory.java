/*
 * Builds ScheduleFinishInstallNotificationUseCase from a CreateNotificationSpecUseCase, a
 * NotificationPublisher and a TimerManager. The constructor stores the three providers untouched,
 * and get() resolves them in that order and passes the results to the static proxy, which calls
 * the use case constructor. create and the public constructor are interchangeable ways to make the
 * factory.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallNotifierFactory implements Factory<ScheduleFinishInstallNotificationUseCase> {
  private final Provider<CreateNotificationSpecUseCase> eventProvider;

  private final Provider<NotificationPublisher> notificationProvider;

  private final Provider<TimerManager> storeProvider;

  public InstallNotifierFactory(
      Provider<CreateNotificationSpecUseCase> eventProvider,
      Provider<NotificationPublisher> notificationProvider,
      Provider<TimerManager> storeProvider) {
    this.eventProvider = eventProvider;
    this.notificationProvider = notificationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ScheduleFinishInstallNotificationUseCase get() {
    return proxyScheduleFinishInstallNotificationUseCase(
        eventProvider.get(), notificationProvider.get(), storeProvider.get());
  }

  public static InstallNotifierFactory create(
      Provider<CreateNotificationSpecUseCase> eventProvider,
      Provider<NotificationPublisher> notificationProvider,
      Provider<TimerManager> storeProvider) {
    return new InstallNotifierFactory(eventProvider, notificationProvider, storeProvider);
  }

  public static ScheduleFinishInstallNotificationUseCase proxyScheduleFinishInstallNotificationUseCase(
      CreateNotificationSpecUseCase event, NotificationPublisher notification,
      TimerManager store) {
    return new ScheduleFinishInstallNotificationUseCase(event, notification, store);
  }
}
