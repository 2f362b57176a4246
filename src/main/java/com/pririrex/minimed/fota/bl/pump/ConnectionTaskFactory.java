package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a GetAssociatedPumpInfoUseCase from a PumpConnectionManager and a ThrowableMapper, each
 * fetched from its own provider.
 */
public final class ConnectionTaskFactory implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  private final a<ThrowableMapper> utilitiesProvider;

  public ConnectionTaskFactory(a<PumpConnectionManager> connectionManagerProvider,
      a<ThrowableMapper> utilitiesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public GetAssociatedPumpInfoUseCase get() {
    // Both providers are read on every call, manager first, then mapper; the argument order must
    // match the constructor of GetAssociatedPumpInfoUseCase.
    return newGetAssociatedPumpInfoUseCase(connectionManagerProvider.d(),
        utilitiesProvider.d());
  }

  /**
   * Untyped override required by c; it only returns get().
   */
  @Override public Object d() {
    return get();
  }

  public static ConnectionTaskFactory create(
      a<PumpConnectionManager> connectionManagerProvider,
      a<ThrowableMapper> utilitiesProvider) {
    return new ConnectionTaskFactory(connectionManagerProvider, utilitiesProvider);
  }

  public static GetAssociatedPumpInfoUseCase newGetAssociatedPumpInfoUseCase(
      PumpConnectionManager connectionManager, ThrowableMapper utilities) {
    return new GetAssociatedPumpInfoUseCase(connectionManager, utilities);
  }
}
