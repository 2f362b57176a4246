/*
 * Produces ShowUpdateAvailableNotificationUseCase from an AppForegroundStateRepository, a
 * CreateNotificationSpecUseCase and a NotificationPublisher. RepositoryFactory and ServiceFactory
 * use the same three dependencies, in the same order, for their notification use cases. All three
 * are resolved through providers only when get() is called, and newInstance() forwards them
 * unchanged to the constructor.
 */
package com.pririrex.minimed.fota.bl.notification;

import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonitorFactory implements Factory<ShowUpdateAvailableNotificationUseCase> {
  /**
   * Supplies the foreground-state repository, the first constructor argument.
   */
  private final Provider<AppForegroundStateRepository> repositoryProvider;

  private final Provider<CreateNotificationSpecUseCase> sourceProvider;

  private final Provider<NotificationPublisher> notificationProvider;

  public MonitorFactory(Provider<AppForegroundStateRepository> repositoryProvider,
      Provider<CreateNotificationSpecUseCase> sourceProvider,
      Provider<NotificationPublisher> notificationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public ShowUpdateAvailableNotificationUseCase get() {
    // Each call asks all three providers again and returns a new use case.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), notificationProvider.get());
  }

  public static MonitorFactory create(Provider<AppForegroundStateRepository> repositoryProvider,
      Provider<CreateNotificationSpecUseCase> sourceProvider, Provider<NotificationPublisher> notificationProvider) {
    return new MonitorFactory(repositoryProvider, sourceProvider, notificationProvider);
  }

  public static ShowUpdateAvailableNotificationUseCase newInstance(
      AppForegroundStateRepository foregroundStateRepository, CreateNotificationSpecUseCase createNotificationSpecUseCase,
      NotificationPublisher notificationPublisher) {
    return new ShowUpdateAvailableNotificationUseCase(foregroundStateRepository,
        createNotificationSpecUseCase, notificationPublisher);
  }
}
