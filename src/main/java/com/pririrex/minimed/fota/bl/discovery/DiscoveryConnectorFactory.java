/*
 * Supplies GetCountrySelectionPageAddressUseCase instances from an RxDataAccess, a
 * FindSuitableConfigurationUseCase, an EnvironmentInfoProvider and a ThrowableMapper. create
 * stores the four providers. Each get reads them in declaration order and passes the values to
 * newInstance, which forwards them to the constructor in the same order.
 */
package com.pririrex.minimed.fota.bl.discovery;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryConnectorFactory implements Factory<GetCountrySelectionPageAddressUseCase> {

  private final Provider<RxDataAccess> repository;

  /**
   * DiscoveryScannerFactory.getInstance() fits this slot, because that factory implements
   * Factory<FindSuitableConfigurationUseCase>. A new scanner use case then arrives on every get.
   */
  private final Provider<FindSuitableConfigurationUseCase> scanner;

  private final Provider<EnvironmentInfoProvider> connectionMonitor;

  /**
   * This provider supplies the ThrowableMapper passed as the fourth constructor argument.
   */
  private final Provider<ThrowableMapper> schedulers;

  public DiscoveryConnectorFactory(Provider<RxDataAccess> repository,
      Provider<FindSuitableConfigurationUseCase> scanner, Provider<EnvironmentInfoProvider> connectionMonitor,
      Provider<ThrowableMapper> schedulers) {
    this.repository = repository;
    this.scanner = scanner;
    this.connectionMonitor = connectionMonitor;
    this.schedulers = schedulers;
  }

  public static GetCountrySelectionPageAddressUseCase newInstance(RxDataAccess repository,
      FindSuitableConfigurationUseCase scanner, EnvironmentInfoProvider connectionMonitor,
      ThrowableMapper schedulers) {
    return new GetCountrySelectionPageAddressUseCase(repository, scanner,
        connectionMonitor, schedulers);
  }

  public static DiscoveryConnectorFactory create(Provider<RxDataAccess> repository,
      Provider<FindSuitableConfigurationUseCase> scanner, Provider<EnvironmentInfoProvider> connectionMonitor,
      Provider<ThrowableMapper> schedulers) {
    return new DiscoveryConnectorFactory(repository, scanner, connectionMonitor, schedulers);
  }

  @Override
  public GetCountrySelectionPageAddressUseCase get() {
    // Each provider is read exactly once per call, so repeated calls build separate use cases with
    // separately fetched inputs.
    return newInstance(repository.get(), scanner.get(), connectionMonitor.get(),
        schedulers.get());
  }
}
