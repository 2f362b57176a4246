/*
 * Creates ShowUnsuccessfulBackgroundProcessNotificationUseCase, the fourth argument
 * CoordinatorFactory hands to FirmwareUpdateNotificationManager. Its dependencies are a
 * foreground-state repository, a notification spec creator and a publisher, the same three that
 * MonitorFactory and RepositoryFactory take. The factory stores only providers, so nothing is
 * built until get() runs, and each get() builds a new use case.
 */
package com.pririrex.minimed.fota.bl.notification;

import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<ShowUnsuccessfulBackgroundProcessNotificationUseCase> {
  private final Provider<AppForegroundStateRepository> repositoryProvider;

  private final Provider<CreateNotificationSpecUseCase> sourceProvider;

  /**
   * Supplies the NotificationPublisher passed last to the constructor.
   */
  private final Provider<NotificationPublisher> notificationProvider;

  public ServiceFactory(Provider<AppForegroundStateRepository> repositoryProvider,
      Provider<CreateNotificationSpecUseCase> sourceProvider,
      Provider<NotificationPublisher> notificationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public ShowUnsuccessfulBackgroundProcessNotificationUseCase get() {
    // All three providers are called in constructor order: repository, spec creator, then
    // publisher.
    return newInstance(repositoryProvider.get(), sourceProvider.get(), notificationProvider.get());
  }

  public static ServiceFactory create(Provider<AppForegroundStateRepository> repositoryProvider,
      Provider<CreateNotificationSpecUseCase> sourceProvider, Provider<NotificationPublisher> notificationProvider) {
    return new ServiceFactory(repositoryProvider, sourceProvider, notificationProvider);
  }

  public static ShowUnsuccessfulBackgroundProcessNotificationUseCase newInstance(
      AppForegroundStateRepository appForegroundStateRepository, CreateNotificationSpecUseCase createNotificationSpecUseCase,
      NotificationPublisher notificationPublisher) {
    // Forwards its arguments unchanged.
    return new ShowUnsuccessfulBackgroundProcessNotificationUseCase(appForegroundStateRepository,
        createNotificationSpecUseCase, notificationPublisher);
  }
}
