/*
 * Supplies CancelPumpAssociationUseCase instances to Dagger from a PumpConnectionManager provider.
 * create wraps the provider, and get resolves it and delegates to the static
 * newCancelPumpAssociationUseCase, which callers can also use to build the use case directly from
 * a manager.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionSessionFactory implements Factory<CancelPumpAssociationUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  public ConnectionSessionFactory(Provider<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * The provider is queried per call, so no instance is retained between calls.
   */
  public CancelPumpAssociationUseCase get() {
    return newCancelPumpAssociationUseCase(connectionManagerProvider.get());
  }

  public static ConnectionSessionFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionSessionFactory(connectionManagerProvider);
  }

  public static CancelPumpAssociationUseCase newCancelPumpAssociationUseCase(
      PumpConnectionManager connectionManager) {
    return new CancelPumpAssociationUseCase(connectionManager);
  }
}
