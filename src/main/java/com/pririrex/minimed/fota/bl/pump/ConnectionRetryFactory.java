package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.a.c;

import javax.a.a;

/**
 * Builds an IsPumpAssociatedUseCase from a PumpConnectionManager and a ThrowableMapper, each taken
 * from its own provider.
 */
public final class ConnectionRetryFactory implements c {
  private final a<PumpConnectionManager> connectionManagerProvider;

  private final a<ThrowableMapper> utilitiesProvider;

  public ConnectionRetryFactory(a<PumpConnectionManager> connectionManagerProvider,
      a<ThrowableMapper> utilitiesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public IsPumpAssociatedUseCase get() {
    // Providers are queried in constructor order, manager before mapper, so any side effects of
    // those providers happen in that order.
    return newIsPumpAssociatedUseCase(connectionManagerProvider.d(), utilitiesProvider.d());
  }

  /**
   * Untyped override required by c; it forwards to get().
   */
  @Override public Object d() {
    return get();
  }

  public static ConnectionRetryFactory create(
      a<PumpConnectionManager> connectionManagerProvider,
      a<ThrowableMapper> utilitiesProvider) {
    return new ConnectionRetryFactory(connectionManagerProvider, utilitiesProvider);
  }

  public static IsPumpAssociatedUseCase newIsPumpAssociatedUseCase(
      PumpConnectionManager connectionManager, ThrowableMapper utilities) {
    return new IsPumpAssociatedUseCase(connectionManager, utilities);
  }
}
