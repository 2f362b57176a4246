/*
 * Builds an ObtainCommandProcedure from a firmware version source, the pump API and the package
 * update service. One factory instance holds a provider for each; every get reads the three
 * providers and hands the values to the static create, which constructs a fresh procedure. The
 * static create serves callers that already hold the three instances.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;

/**
 * Dagger factory for a {@link ObtainCommandProcedure} object.
 */
public final class FirmwareUpdateServiceFactory implements dagger.internal.Factory {

  // Dependencies
  private final javax.inject.Provider<FirmwareUpdateVersionSource> firmwareApiProvider;
  /**
   * Like the other two providers, this one is read only inside get, never in the constructor.
   */
  private final javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider;
  private final javax.inject.Provider<PackageUpdateService> teneoApiProvider;

  public FirmwareUpdateServiceFactory(
      javax.inject.Provider<FirmwareUpdateVersionSource> firmwareApiProvider,
      javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider,
      javax.inject.Provider<PackageUpdateService> teneoApiProvider) {
    this.firmwareApiProvider = firmwareApiProvider;
    this.pumpApiProvider = pumpApiProvider;
    this.teneoApiProvider = teneoApiProvider;
  }

  /**
   * Returns a {@link ObtainCommandProcedure}
   *
   * @param firmwareApi the version source
   * @param pumpApi the pump API
   * @param teneoApi the teneo API
   * @return a {@link ObtainCommandProcedure}
   */
  public static ObtainCommandProcedure create(
      FirmwareUpdateVersionSource firmwareApi,
      FirmwareUpdatePumpApi pumpApi,
      PackageUpdateService teneoApi) {
    // No instance is kept: each call returns a newly constructed procedure.
    return new ObtainCommandProcedure(firmwareApi, pumpApi, teneoApi);
  }

  public static FirmwareUpdateServiceFactory create(
      javax.inject.Provider<FirmwareUpdateVersionSource> firmwareApiProvider,
      javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider,
      javax.inject.Provider<PackageUpdateService> teneoApiProvider
  ) {
    return new FirmwareUpdateServiceFactory(firmwareApiProvider, pumpApiProvider, teneoApiProvider);
  }

  /**
   * Arguments are evaluated left to right, so the version source is obtained first, then the pump
   * API, then the package update service.
   */
  public ObtainCommandProcedure get() {
    return create(firmwareApiProvider.get(), pumpApiProvider.get(), teneoApiProvider.get());
  }

}
