/*
 * Creates IsDownloadingInProgressUseCase from two pieces: FirmwareUpdateControl from the
 * firmware-update SDK API and a ThrowableMapper from the data layer's error utilities. Neither
 * dependency is another use case or RxDataAccess, and both are resolved lazily through providers.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifierFactory implements Factory<IsDownloadingInProgressUseCase> {
  private final Provider<FirmwareUpdateControl> apiProvider;

  /**
   * Supplies the ThrowableMapper passed as the second constructor argument.
   */
  private final Provider<ThrowableMapper> checksumProvider;

  public VerifierFactory(Provider<FirmwareUpdateControl> apiProvider,
      Provider<ThrowableMapper> checksumProvider) {
    this.apiProvider = apiProvider;
    this.checksumProvider = checksumProvider;
  }

  @Override
  public IsDownloadingInProgressUseCase get() {
    // Both providers are resolved on every call.
    return newInstance(apiProvider.get(), checksumProvider.get());
  }

  public static VerifierFactory create(Provider<FirmwareUpdateControl> apiProvider,
      Provider<ThrowableMapper> checksumProvider) {
    return new VerifierFactory(apiProvider, checksumProvider);
  }

  public static IsDownloadingInProgressUseCase newInstance(FirmwareUpdateControl updateApi,
      ThrowableMapper throwableMapper) {
    return new IsDownloadingInProgressUseCase(updateApi, throwableMapper);
  }
}
