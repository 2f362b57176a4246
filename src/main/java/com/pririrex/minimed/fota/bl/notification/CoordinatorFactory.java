/*
 * Assembles FirmwareUpdateNotificationManager from six collaborators: the SDK's
 * FirmwareUpdateObservables, four notification-showing use cases, and the
 * TransferPackageProgressMapper from the downloading package. The four use cases cover update
 * available, download completed, unsuccessful background process and downloading progress, and are
 * the types produced by MonitorFactory, RepositoryFactory, ServiceFactory and HandlerFactory
 * respectively. get() resolves every provider in one pass and passes the results by position to
 * newInstance(). newInstance() forwards them to the manager constructor in the same order.
 */
package com.pririrex.minimed.fota.bl.notification;

import com.pririrex.minimed.fota.bl.downloading.TransferPackageProgressMapper;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<FirmwareUpdateNotificationManager> {
  /**
   * Supplies the observables passed first to the manager constructor.
   */
  private final Provider<FirmwareUpdateObservables> apiProvider;

  /**
   * Supplies the update-available notification use case, the second constructor argument.
   */
  private final Provider<ShowUpdateAvailableNotificationUseCase> validatorProvider;

  private final Provider<ShowDownloadCompletedNotificationUseCase> transferProvider;

  private final Provider<ShowUnsuccessfulBackgroundProcessNotificationUseCase> verifierProvider;

  private final Provider<ShowDownloadingProgressNotificationUseCase> progressProvider;

  /**
   * Supplies the progress mapper passed last; this is the type ProcessorFactory creates.
   */
  private final Provider<TransferPackageProgressMapper> processorProvider;

  public CoordinatorFactory(Provider<FirmwareUpdateObservables> apiProvider,
      Provider<ShowUpdateAvailableNotificationUseCase> validatorProvider,
      Provider<ShowDownloadCompletedNotificationUseCase> transferProvider,
      Provider<ShowUnsuccessfulBackgroundProcessNotificationUseCase> verifierProvider,
      Provider<ShowDownloadingProgressNotificationUseCase> progressProvider,
      Provider<TransferPackageProgressMapper> processorProvider) {
    this.apiProvider = apiProvider;
    this.validatorProvider = validatorProvider;
    this.transferProvider = transferProvider;
    this.verifierProvider = verifierProvider;
    this.progressProvider = progressProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public FirmwareUpdateNotificationManager get() {
    // Provider order here must match the newInstance() parameter order: observables, update
    // available, download completed, unsuccessful process, progress, then mapper.
    return newInstance(apiProvider.get(), validatorProvider.get(), transferProvider.get(), verifierProvider.get(), progressProvider.get(), processorProvider.get());
  }

  public static CoordinatorFactory create(Provider<FirmwareUpdateObservables> apiProvider,
      Provider<ShowUpdateAvailableNotificationUseCase> validatorProvider,
      Provider<ShowDownloadCompletedNotificationUseCase> transferProvider,
      Provider<ShowUnsuccessfulBackgroundProcessNotificationUseCase> verifierProvider,
      Provider<ShowDownloadingProgressNotificationUseCase> progressProvider,
      Provider<TransferPackageProgressMapper> processorProvider) {
    return new CoordinatorFactory(apiProvider, validatorProvider, transferProvider, verifierProvider, progressProvider, processorProvider);
  }

  public static FirmwareUpdateNotificationManager newInstance(FirmwareUpdateObservables firmwareUpdateObservables,
      ShowUpdateAvailableNotificationUseCase presentUpdateNotificationUseCase,
      ShowDownloadCompletedNotificationUseCase presentHalfDownloadedNotificationUseCase,
      ShowUnsuccessfulBackgroundProcessNotificationUseCase presentFailedDownloadNotificationUseCase,
      ShowDownloadingProgressNotificationUseCase presentProgressUseCase, TransferPackageProgressMapper downloadProgressProcessor) {
    // Arguments are forwarded unchanged in the order they were received.
    return new FirmwareUpdateNotificationManager(firmwareUpdateObservables,
        presentUpdateNotificationUseCase, presentHalfDownloadedNotificationUseCase, presentFailedDownloadNotificationUseCase, presentProgressUseCase, downloadProgressProcessor);
  }
}
