package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a WaitForPumpConnectionUseCase from the PumpConnectionManager given by the provider.
 */
public final class PumpStatusFactory implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  public PumpStatusFactory(a<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public WaitForPumpConnectionUseCase get() {
    // A new use case is made on every call, with the manager read from the provider at that
    // moment.
    return newWaitForPumpConnectionUseCase(connectionManagerProvider.d());
  }

  /**
   * Untyped override required by c; it returns get().
   */
  @Override public Object d() {
    return get();
  }

  public static PumpStatusFactory create(
      a<PumpConnectionManager> connectionManagerProvider) {
    return new PumpStatusFactory(connectionManagerProvider);
  }

  public static WaitForPumpConnectionUseCase newWaitForPumpConnectionUseCase(
      PumpConnectionManager connectionManager) {
    return new WaitForPumpConnectionUseCase(connectionManager);
  }
}
