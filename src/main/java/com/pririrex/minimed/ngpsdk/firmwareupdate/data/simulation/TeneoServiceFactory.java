/*
 * Supplies the PackageUpdateService chosen by a TeneoApiSelector between the real
 * PackageUpdateServiceImpl and SimulatedTeneoApi. Both providers are wrapped in Dagger Lazy
 * values, so neither service is built until the selector calls get on its Lazy, and each Lazy
 * builds its service at most once. A null choice is rejected by checkNotNullFromProvides with a
 * NullPointerException.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation;

import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateServiceImpl;

import dagger.internal.Preconditions;
import dagger.Lazy;

/**
 * Dagger factory providing the {@link PackageUpdateService} chosen by a {@link TeneoApiSelector}.
 */
public final class TeneoServiceFactory implements dagger.internal.Factory {

  private final TeneoApiSelector simulator;
  private final javax.inject.Provider<PackageUpdateServiceImpl> teneoProvider;
  private final javax.inject.Provider<SimulatedTeneoApi> simulatedApiProvider;

  public TeneoServiceFactory(TeneoApiSelector simulator,
      javax.inject.Provider<PackageUpdateServiceImpl> teneoProvider,
      javax.inject.Provider<SimulatedTeneoApi> simulatedApiProvider) {
    this.simulator = simulator;
    this.teneoProvider = teneoProvider;
    this.simulatedApiProvider = simulatedApiProvider;
  }

  public static TeneoServiceFactory create(
      TeneoApiSelector simulator,
      javax.inject.Provider<PackageUpdateServiceImpl> teneoProvider,
      javax.inject.Provider<SimulatedTeneoApi> simulatedApiProvider) {
    return new TeneoServiceFactory(simulator, teneoProvider, simulatedApiProvider);
  }

  /**
   * The choice is made entirely by selectTeneoApi; this method only guards the result against
   * null.
   */
  public static PackageUpdateService provideTeneoService(
      TeneoApiSelector simulator,
      Lazy<PackageUpdateServiceImpl> teneoProvider,
      Lazy<SimulatedTeneoApi> simulatedApiProvider) {
    return Preconditions.checkNotNullFromProvides(simulator.selectTeneoApi(teneoProvider, simulatedApiProvider));
  }

  public PackageUpdateService get() {
    // New Lazy wrappers are made on every call, so their build-once memoization holds only within
    // a single get.
    return provideTeneoService(simulator, dagger.internal.DoubleCheck.lazy(teneoProvider), dagger.internal.DoubleCheck.lazy(simulatedApiProvider));
  }

}
