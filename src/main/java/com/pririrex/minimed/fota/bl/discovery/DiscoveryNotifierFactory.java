/*
 * Supplies StoreRegionConfigurationUseCase instances from an RxDataAccess, a
 * FindSuitableConfigurationUseCase and an EnvironmentInfoProvider. create stores the providers.
 * Each get reads all three and passes them to newInstance in constructor order.
 */
package com.pririrex.minimed.fota.bl.discovery;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryNotifierFactory implements Factory<StoreRegionConfigurationUseCase> {

  private final Provider<RxDataAccess> repository;

  /**
   * This takes the same provider type that DiscoveryConnectorFactory takes, and
   * DiscoveryScannerFactory.getInstance() fits either.
   */
  private final Provider<FindSuitableConfigurationUseCase> scanner;

  private final Provider<EnvironmentInfoProvider> connectionMonitor;

  public DiscoveryNotifierFactory(Provider<RxDataAccess> repository,
      Provider<FindSuitableConfigurationUseCase> scanner, Provider<EnvironmentInfoProvider> connectionMonitor) {
    this.repository = repository;
    this.scanner = scanner;
    this.connectionMonitor = connectionMonitor;
  }

  public static StoreRegionConfigurationUseCase newInstance(RxDataAccess repository,
      FindSuitableConfigurationUseCase scanner, EnvironmentInfoProvider connectionMonitor) {
    return new StoreRegionConfigurationUseCase(repository, scanner, connectionMonitor);
  }

  public static DiscoveryNotifierFactory create(Provider<RxDataAccess> repository,
      Provider<FindSuitableConfigurationUseCase> scanner, Provider<EnvironmentInfoProvider> connectionMonitor) {
    return new DiscoveryNotifierFactory(repository, scanner, connectionMonitor);
  }

  @Override
  public StoreRegionConfigurationUseCase get() {
    // Nothing is memoised, so every call builds a new use case from freshly fetched dependencies.
    return newInstance(repository.get(), scanner.get(), connectionMonitor.get());
  }
}
