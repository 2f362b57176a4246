/*
 * Supplies IsInstallUpdateInProgressUseCase objects through the Dagger Factory interface. The
 * constructor keeps a FirmwareUpdateControl provider, and each get() resolves it and hands the
 * result to the static proxy method, which calls the use case constructor.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class FirmwareApiClientFactory implements Factory<IsInstallUpdateInProgressUseCase> {
  private final Provider<FirmwareUpdateControl> apiProvider;

  public FirmwareApiClientFactory(Provider<FirmwareUpdateControl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IsInstallUpdateInProgressUseCase get() {
    return proxyIsInstallUpdateInProgressUseCase(apiProvider.get());
  }

  public static FirmwareApiClientFactory create(
      Provider<FirmwareUpdateControl> apiProvider) {
    return new FirmwareApiClientFactory(apiProvider);
  }

  public static IsInstallUpdateInProgressUseCase proxyIsInstallUpdateInProgressUseCase(
      FirmwareUpdateControl api) {
    return new IsInstallUpdateInProgressUseCase(api);
  }
}
