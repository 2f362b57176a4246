/*
 * Builds a TransferPackageProcedure from three collaborators: a firmware version source, the pump
 * API and the package update service. Dagger keeps one factory holding three providers, and each
 * call to get reads all three and passes them to the static create, which constructs the
 * procedure. The static create can also be called directly with ready instances, skipping the
 * providers.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;

/**
 * Dagger factory for a {@link TransferPackageProcedure} object.
 */
public final class FirmwareDownloadFactory implements dagger.internal.Factory {

  /**
   * The constructor only stores these providers; none of them is asked for a value until get runs.
   */
  private final javax.inject.Provider<FirmwareUpdateVersionSource> firmwareApiProvider;
  private final javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider;
  private final javax.inject.Provider<PackageUpdateService> teneoApiProvider;

  public FirmwareDownloadFactory(
      javax.inject.Provider<FirmwareUpdateVersionSource> firmwareApiProvider,
      javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider,
      javax.inject.Provider<PackageUpdateService> teneoApiProvider) {
    this.firmwareApiProvider = firmwareApiProvider;
    this.pumpApiProvider = pumpApiProvider;
    this.teneoApiProvider = teneoApiProvider;
  }

  /**
   * Returns a {@link TransferPackageProcedure}
   *
   * @param firmwareApi the version source
   * @param pumpApi the pump API
   * @param teneoApi the teneo API
   * @return a {@link TransferPackageProcedure}
   */
  public static TransferPackageProcedure create(
      FirmwareUpdateVersionSource firmwareApi,
      FirmwareUpdatePumpApi pumpApi,
      PackageUpdateService teneoApi) {
    // A new procedure is constructed on every call; nothing is cached in this factory.
    return new TransferPackageProcedure(firmwareApi, pumpApi, teneoApi);
  }

  public static FirmwareDownloadFactory create(
      javax.inject.Provider<FirmwareUpdateVersionSource> firmwareApiProvider,
      javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider,
      javax.inject.Provider<PackageUpdateService> teneoApiProvider
  ) {
    return new FirmwareDownloadFactory(firmwareApiProvider, pumpApiProvider, teneoApiProvider);
  }

  /**
   * Java evaluates arguments left to right, so the version source provider is read first, then the
   * pump API, then the package update service, and a new procedure is built each time.
   */
  public TransferPackageProcedure get() {
    return create(firmwareApiProvider.get(), pumpApiProvider.get(), teneoApiProvider.get());
  }

}
