/*
 * Builds a CheckEligibilityProcedure from a firmware version source and the package update
 * service. The factory stores two providers and, on each get, reads both and passes them to the
 * static create, which constructs a new procedure every time with no caching here.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;

/**
 * Dagger factory for {@link CheckEligibilityProcedure}.
 */
public final class FirmwareRepositoryFactory implements dagger.internal.Factory {

  private final javax.inject.Provider<FirmwareUpdateVersionSource> simulatorProvider;
  private final javax.inject.Provider<PackageUpdateService> teneoApiProvider;

  /**
   * Only stores the providers; no provider is read at construction time.
   */
  public FirmwareRepositoryFactory(
      javax.inject.Provider<FirmwareUpdateVersionSource> simulatorProvider,
      javax.inject.Provider<PackageUpdateService> teneoApiProvider) {
    this.simulatorProvider = simulatorProvider;
    this.teneoApiProvider = teneoApiProvider;
  }

  public static CheckEligibilityProcedure create(
      FirmwareUpdateVersionSource simulator,
      PackageUpdateService teneoApi) {
    return new CheckEligibilityProcedure(simulator, teneoApi);
  }

  public static FirmwareRepositoryFactory create(
      javax.inject.Provider<FirmwareUpdateVersionSource> simulatorProvider,
      javax.inject.Provider<PackageUpdateService> teneoApiProvider) {
    return new FirmwareRepositoryFactory(simulatorProvider, teneoApiProvider);
  }

  /**
   * Reads the version source provider before the package update service provider, following
   * argument order.
   */
  public CheckEligibilityProcedure get() {
    return create(simulatorProvider.get(), teneoApiProvider.get());
  }

}
