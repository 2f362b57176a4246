/*
 * Supplies DiscardAssociatedPumpUseCase instances to Dagger, built from a PumpConnectionManager.
 * The static create wraps a provider, and get resolves that provider and hands the manager to
 * newDiscardAssociatedPumpUseCase, so injected and direct construction share one path.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionCallbackFactory implements Factory<DiscardAssociatedPumpUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  public ConnectionCallbackFactory(Provider<PumpConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * The provider is read on each call rather than in the constructor, so every get builds a new
   * use case around whatever manager the provider returns at that moment.
   */
  public DiscardAssociatedPumpUseCase get() {
    return newDiscardAssociatedPumpUseCase(connectionManagerProvider.get());
  }

  public static ConnectionCallbackFactory create(
      Provider<PumpConnectionManager> connectionManagerProvider) {
    return new ConnectionCallbackFactory(connectionManagerProvider);
  }

  public static DiscardAssociatedPumpUseCase newDiscardAssociatedPumpUseCase(
      PumpConnectionManager connectionManager) {
    return new DiscardAssociatedPumpUseCase(connectionManager);
  }
}
