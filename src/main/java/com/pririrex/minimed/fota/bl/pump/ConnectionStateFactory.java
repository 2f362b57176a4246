/*
 * Supplies ContinuePumpAssociationWithPasskeyUseCase instances to Dagger from a
 * PumpConnectionManager provider. get resolves the provider and delegates to the static
 * newContinuePumpAssociationWithPasskeyUseCase, so the constructor call lives in one place that
 * both the injected and direct paths reach.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionStateFactory
    implements Factory<ContinuePumpAssociationWithPasskeyUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  public ConnectionStateFactory(Provider<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Each call resolves the manager anew and wraps it in a new use case; this factory keeps no
   * instance.
   */
  public ContinuePumpAssociationWithPasskeyUseCase get() {
    return newContinuePumpAssociationWithPasskeyUseCase(connectionManagerProvider.get());
  }

  public static ConnectionStateFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionStateFactory(connectionManagerProvider);
  }

  public static ContinuePumpAssociationWithPasskeyUseCase
  newContinuePumpAssociationWithPasskeyUseCase(PumpConnectionManager connectionManager) {
    return new ContinuePumpAssociationWithPasskeyUseCase(connectionManager);
  }
}
