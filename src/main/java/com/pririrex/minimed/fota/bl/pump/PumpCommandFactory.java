package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a MonitorPumpAssociationUseCase from a PumpConnectionManager and a ThrowableMapper, each
 * taken from its own provider.
 */
public final class PumpCommandFactory implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  private final a<ThrowableMapper> utilitiesProvider;

  public PumpCommandFactory(a<PumpConnectionManager> connectionManagerProvider,
      a<ThrowableMapper> utilitiesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public MonitorPumpAssociationUseCase get() {
    // Each call reads both providers and wraps the results in a new use case.
    return newMonitorPumpAssociationUseCase(connectionManagerProvider.d(),
        utilitiesProvider.d());
  }

  /**
   * Untyped override required by c; it forwards to get().
   */
  @Override public Object d() {
    return get();
  }

  public static PumpCommandFactory create(
      a<PumpConnectionManager> connectionManagerProvider,
      a<ThrowableMapper> utilitiesProvider) {
    return new PumpCommandFactory(connectionManagerProvider, utilitiesProvider);
  }

  public static MonitorPumpAssociationUseCase newMonitorPumpAssociationUseCase(
      PumpConnectionManager connectionManager, ThrowableMapper utilities) {
    return new MonitorPumpAssociationUseCase(connectionManager, utilities);
  }
}
