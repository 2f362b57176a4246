/*
 * Builds HandleCheckTransferredPackageUseCase from three collaborators: the status-setting use
 * case that DownloaderFactory also takes, the result-storing use case that ReleaseRequestFactory
 * produces, and an ErrorMapper from the storage package. The fields hold only providers. get()
 * resolves them in declaration order and passes the results to newInstance(), which forwards them
 * unchanged to the use case constructor.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<HandleCheckTransferredPackageUseCase> {
  private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> configProvider;

  private final Provider<StoreCheckTransferredPackageResultUseCase> releaseProvider;

  /**
   * Supplies the ErrorMapper passed as the third constructor argument.
   */
  private final Provider<ErrorMapper> sessionProvider;

  public SessionFactory(Provider<SetPackageTransferAndCheckTransferredStatusUseCase> configProvider,
      Provider<StoreCheckTransferredPackageResultUseCase> releaseProvider,
      Provider<ErrorMapper> sessionProvider) {
    this.configProvider = configProvider;
    this.releaseProvider = releaseProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HandleCheckTransferredPackageUseCase get() {
    // Each call resolves all three providers, so each returned use case gets whatever instances
    // the providers hand out at that moment.
    return newInstance(configProvider.get(), releaseProvider.get(), sessionProvider.get());
  }

  public static SessionFactory create(
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> configProvider,
      Provider<StoreCheckTransferredPackageResultUseCase> releaseProvider,
      Provider<ErrorMapper> sessionProvider) {
    return new SessionFactory(configProvider, releaseProvider, sessionProvider);
  }

  public static HandleCheckTransferredPackageUseCase newInstance(
      SetPackageTransferAndCheckTransferredStatusUseCase setTransferredPackageStatusUseCase,
      StoreCheckTransferredPackageResultUseCase storeTransferredPackageResultUseCase,
      ErrorMapper throwableMapper) {
    return new HandleCheckTransferredPackageUseCase(setTransferredPackageStatusUseCase,
        storeTransferredPackageResultUseCase, throwableMapper);
  }
}
