package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a ContinuePumpAssociationWithPasskeyUseCase from the PumpConnectionManager given by the
 * provider.
 */
public final class ConnectionStateFactory
    implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  public ConnectionStateFactory(a<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public ContinuePumpAssociationWithPasskeyUseCase get() {
    // A new use case is made on every call, and the manager is read from the provider at that
    // point, not when this factory was built.
    return newContinuePumpAssociationWithPasskeyUseCase(connectionManagerProvider.d());
  }

  /**
   * Untyped override required by c; it only forwards to get().
   */
  @Override public Object d() {
    return get();
  }

  public static ConnectionStateFactory create(
      a<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionStateFactory(connectionManagerProvider);
  }

  public static ContinuePumpAssociationWithPasskeyUseCase
  newContinuePumpAssociationWithPasskeyUseCase(PumpConnectionManager connectionManager) {
    return new ContinuePumpAssociationWithPasskeyUseCase(connectionManager);
  }
}
