package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;

/**
 * Dagger factory for {@link CheckEligibilityProcedure}.
 */
public final class FirmwareRepositoryFactory implements dagger.a.c {

  private final javax.a.a<FirmwareUpdateVersionSource> simulatorProvider;
  private final javax.a.a<PackageUpdateService> teneoApiProvider;

  public FirmwareRepositoryFactory(
      javax.a.a<FirmwareUpdateVersionSource> simulatorProvider,
      javax.a.a<PackageUpdateService> teneoApiProvider) {
    this.simulatorProvider = simulatorProvider;
    this.teneoApiProvider = teneoApiProvider;
  }

  /**
   * Builds the procedure from resolved values, for callers that already hold the version source
   * and service.
   */
  public static CheckEligibilityProcedure create(
      FirmwareUpdateVersionSource simulator,
      PackageUpdateService teneoApi) {
    return new CheckEligibilityProcedure(simulator, teneoApi);
  }

  public static FirmwareRepositoryFactory create(
      javax.a.a<FirmwareUpdateVersionSource> simulatorProvider,
      javax.a.a<PackageUpdateService> teneoApiProvider) {
    return new FirmwareRepositoryFactory(simulatorProvider, teneoApiProvider);
  }

  public CheckEligibilityProcedure get() {
    // Both providers are resolved on each call, so each call gets a new procedure from whatever
    // they return.
    return create(simulatorProvider.d(), teneoApiProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
