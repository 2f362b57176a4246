/*
 * Supplies IsPairDeviceCompletedUseCase to Dagger, constructed around the PumpConnectionManager
 * taken from the stored provider at each get().
 */
package com.pririrex.minimed.fota.bl.home;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectionStatusFactory implements Factory<IsPairDeviceCompletedUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  public ConnectionStatusFactory(Provider<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * get() delegates here, and callers can also use it to build the use case directly from an
   * existing connection manager without going through any provider.
   */
  public static IsPairDeviceCompletedUseCase newInstance(PumpConnectionManager connectionManager) {
    return new IsPairDeviceCompletedUseCase(connectionManager);
  }

  public static ConnectionStatusFactory create(Provider<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionStatusFactory(connectionManagerProvider);
  }

  @Override
  public IsPairDeviceCompletedUseCase get() {
    return newInstance(connectionManagerProvider.get());
  }
}
