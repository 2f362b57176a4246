package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a CheckConnectionWithPumpUseCase around the PumpConnectionManager taken from the
 * provider.
 */
public final class ConnectionHandleFactory implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  public ConnectionHandleFactory(a<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public CheckConnectionWithPumpUseCase get() {
    // Nothing is cached here: each call asks the provider again and wraps the result in a new use
    // case.
    return newCheckConnectionWithPumpUseCase(connectionManagerProvider.d());
  }

  /**
   * Untyped override demanded by c; returns the same object get() would.
   */
  @Override public Object d() {
    return get();
  }

  public static ConnectionHandleFactory create(
      a<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionHandleFactory(connectionManagerProvider);
  }

  public static CheckConnectionWithPumpUseCase newCheckConnectionWithPumpUseCase(
      PumpConnectionManager connectionManager) {
    return new CheckConnectionWithPumpUseCase(connectionManager);
  }
}
