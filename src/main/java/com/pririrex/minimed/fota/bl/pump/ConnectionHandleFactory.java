/*
 * Supplies CheckConnectionWithPumpUseCase instances to Dagger from a PumpConnectionManager
 * provider. get resolves the provider and delegates to the static
 * newCheckConnectionWithPumpUseCase. PumpTransferFactory takes a provider of this same use case as
 * its second input, so what is built here feeds EnsurePumpConnectedUseCase.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionHandleFactory implements Factory<CheckConnectionWithPumpUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  public ConnectionHandleFactory(Provider<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Each call resolves the provider and constructs a new use case; nothing is cached in this
   * factory.
   */
  public CheckConnectionWithPumpUseCase get() {
    return newCheckConnectionWithPumpUseCase(connectionManagerProvider.get());
  }

  public static ConnectionHandleFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionHandleFactory(connectionManagerProvider);
  }

  public static CheckConnectionWithPumpUseCase newCheckConnectionWithPumpUseCase(
      PumpConnectionManager connectionManager) {
    return new CheckConnectionWithPumpUseCase(connectionManager);
  }
}
