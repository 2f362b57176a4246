package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a new CancelPumpAssociationUseCase from the PumpConnectionManager supplied by the
 * provider each time it is asked.
 */
public final class ConnectionSessionFactory implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  public ConnectionSessionFactory(a<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public CancelPumpAssociationUseCase get() {
    // The manager is fetched from the provider on every call, so each use case gets whatever that
    // provider returns at that moment.
    return newCancelPumpAssociationUseCase(connectionManagerProvider.d());
  }

  /**
   * Untyped entry point required by c; it only delegates to get().
   */
  @Override public Object d() {
    return get();
  }

  public static ConnectionSessionFactory create(
      a<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionSessionFactory(connectionManagerProvider);
  }

  public static CancelPumpAssociationUseCase newCancelPumpAssociationUseCase(
      PumpConnectionManager connectionManager) {
    return new CancelPumpAssociationUseCase(connectionManager);
  }
}
