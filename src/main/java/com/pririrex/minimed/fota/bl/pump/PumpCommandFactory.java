/*
 * Supplies MonitorPumpAssociationUseCase instances to Dagger from a PumpConnectionManager provider
 * and a ThrowableMapper provider. create wraps the providers; get resolves them and delegates to
 * the static newMonitorPumpAssociationUseCase, which passes the manager first and the mapper
 * second to the constructor.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpCommandFactory implements Factory<MonitorPumpAssociationUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  /**
   * Supplies the ThrowableMapper handed to the use case alongside the connection manager.
   */
  private final Provider<ThrowableMapper> utilitiesProvider;

  public PumpCommandFactory(Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  /**
   * Each call reads both providers again, so the factory retains nothing and every get builds a
   * new use case.
   */
  public MonitorPumpAssociationUseCase get() {
    return newMonitorPumpAssociationUseCase(connectionManagerProvider.get(),
        utilitiesProvider.get());
  }

  public static PumpCommandFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new PumpCommandFactory(connectionManagerProvider, utilitiesProvider);
  }

  public static MonitorPumpAssociationUseCase newMonitorPumpAssociationUseCase(
      PumpConnectionManager connectionManager, ThrowableMapper utilities) {
    return new MonitorPumpAssociationUseCase(connectionManager, utilities);
  }
}
