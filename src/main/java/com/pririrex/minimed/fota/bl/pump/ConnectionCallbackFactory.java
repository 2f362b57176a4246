package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a DiscardAssociatedPumpUseCase from the PumpConnectionManager given by the provider.
 */
public final class ConnectionCallbackFactory implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  public ConnectionCallbackFactory(a<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public DiscardAssociatedPumpUseCase get() {
    // Each call builds a new use case, so callers never share an instance through this factory.
    return newDiscardAssociatedPumpUseCase(connectionManagerProvider.d());
  }

  /**
   * Untyped override required by c; it forwards to get().
   */
  @Override public Object d() {
    return get();
  }

  public static ConnectionCallbackFactory create(
      a<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionCallbackFactory(connectionManagerProvider);
  }

  public static DiscardAssociatedPumpUseCase newDiscardAssociatedPumpUseCase(
      PumpConnectionManager connectionManager) {
    return new DiscardAssociatedPumpUseCase(connectionManager);
  }
}
