/*
 * Supplies GetAssociatedPumpInfoUseCase instances to Dagger from a PumpConnectionManager provider
 * and a ThrowableMapper provider. get resolves both and hands them to the static
 * newGetAssociatedPumpInfoUseCase, which calls the constructor with the manager first and the
 * mapper second.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionTaskFactory implements Factory<GetAssociatedPumpInfoUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  /**
   * Supplies the ThrowableMapper passed as the use case's second constructor argument.
   */
  private final Provider<ThrowableMapper> utilitiesProvider;

  public ConnectionTaskFactory(Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  /**
   * Both providers are resolved on every call, so each get constructs a separate use case from
   * whatever the providers return at that time.
   */
  public GetAssociatedPumpInfoUseCase get() {
    return newGetAssociatedPumpInfoUseCase(connectionManagerProvider.get(),
        utilitiesProvider.get());
  }

  public static ConnectionTaskFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new ConnectionTaskFactory(connectionManagerProvider, utilitiesProvider);
  }

  public static GetAssociatedPumpInfoUseCase newGetAssociatedPumpInfoUseCase(
      PumpConnectionManager connectionManager, ThrowableMapper utilities) {
    return new GetAssociatedPumpInfoUseCase(connectionManager, utilities);
  }
}
