/*
 * Supplies IsPumpAssociatedUseCase instances to Dagger from two providers: a PumpConnectionManager
 * and a ThrowableMapper. get resolves both providers and passes them to the static
 * newIsPumpAssociatedUseCase, which forwards them to the constructor in that order.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionRetryFactory implements Factory<IsPumpAssociatedUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  /**
   * Supplies the ThrowableMapper handed to the use case as its second constructor argument.
   */
  private final Provider<ThrowableMapper> utilitiesProvider;

  public ConnectionRetryFactory(Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  /**
   * Both providers are resolved on every call, manager first, so each get returns a freshly
   * constructed use case.
   */
  public IsPumpAssociatedUseCase get() {
    return newIsPumpAssociatedUseCase(connectionManagerProvider.get(), utilitiesProvider.get());
  }

  public static ConnectionRetryFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new ConnectionRetryFactory(connectionManagerProvider, utilitiesProvider);
  }

  public static IsPumpAssociatedUseCase newIsPumpAssociatedUseCase(
      PumpConnectionManager connectionManager, ThrowableMapper utilities) {
    return new IsPumpAssociatedUseCase(connectionManager, utilities);
  }
}
