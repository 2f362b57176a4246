/*
 * Supplies WaitForPumpConnectionUseCase instances to Dagger from a PumpConnectionManager provider.
 * get resolves the provider and delegates to the static newWaitForPumpConnectionUseCase.
 * PumpTransferFactory takes a provider of this use case as its first input when building
 * EnsurePumpConnectedUseCase.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpStatusFactory implements Factory<WaitForPumpConnectionUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  public PumpStatusFactory(Provider<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * The provider is resolved per call, so each get returns a newly constructed use case.
   */
  public WaitForPumpConnectionUseCase get() {
    return newWaitForPumpConnectionUseCase(connectionManagerProvider.get());
  }

  public static PumpStatusFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider) {
    return new PumpStatusFactory(connectionManagerProvider);
  }

  public static WaitForPumpConnectionUseCase newWaitForPumpConnectionUseCase(
      PumpConnectionManager connectionManager) {
    return new WaitForPumpConnectionUseCase(connectionManager);
  }
}
