/*
 * Supplies GetRegistrationPageAddressUseCase instances from an RxDataAccess, an
 * EnvironmentInfoProvider and a ThrowableMapper. create stores the three providers. Each get reads
 * them in that order and passes them to newInstance. Unlike DiscoveryConnectorFactory, this
 * factory takes no FindSuitableConfigurationUseCase.
 */
package com.pririrex.minimed.fota.bl.discovery;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoveryTrackerFactory implements Factory<GetRegistrationPageAddressUseCase> {

  private final Provider<RxDataAccess> repository;

  private final Provider<EnvironmentInfoProvider> connectionMonitor;

  /**
   * This provider supplies the ThrowableMapper that becomes the third constructor argument.
   */
  private final Provider<ThrowableMapper> schedulers;

  public DiscoveryTrackerFactory(Provider<RxDataAccess> repository,
      Provider<EnvironmentInfoProvider> connectionMonitor, Provider<ThrowableMapper> schedulers) {
    this.repository = repository;
    this.connectionMonitor = connectionMonitor;
    this.schedulers = schedulers;
  }

  public static GetRegistrationPageAddressUseCase newInstance(RxDataAccess repository,
      EnvironmentInfoProvider connectionMonitor, ThrowableMapper schedulers) {
    return new GetRegistrationPageAddressUseCase(repository, connectionMonitor,
        schedulers);
  }

  public static DiscoveryTrackerFactory create(Provider<RxDataAccess> repository,
      Provider<EnvironmentInfoProvider> connectionMonitor, Provider<ThrowableMapper> schedulers) {
    return new DiscoveryTrackerFactory(repository, connectionMonitor, schedulers);
  }

  @Override
  public GetRegistrationPageAddressUseCase get() {
    // All three providers are queried once per call, and a new use case is returned each time.
    return newInstance(repository.get(), connectionMonitor.get(), schedulers.get());
  }
}
