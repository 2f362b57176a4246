/*
 * Supplies EnsurePumpConnectedUseCase instances to Dagger by combining two other use cases:
 * WaitForPumpConnectionUseCase, which PumpStatusFactory builds, and
 * CheckConnectionWithPumpUseCase, which ConnectionHandleFactory builds. get resolves both
 * providers and passes them to the static newEnsurePumpConnectedUseCase in that order.
 */
package com.pririrex.minimed.fota.bl.pump;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpTransferFactory implements Factory<EnsurePumpConnectedUseCase> {
  /**
   * Supplies the wait use case that becomes the first constructor argument.
   */
  private final Provider<WaitForPumpConnectionUseCase> pumpStatusProvider;

  /**
   * Supplies the check use case that becomes the second constructor argument.
   */
  private final Provider<CheckConnectionWithPumpUseCase> connectionHandleProvider;

  public PumpTransferFactory(Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<CheckConnectionWithPumpUseCase> connectionHandleProvider) {
    this.pumpStatusProvider = pumpStatusProvider;
    this.connectionHandleProvider = connectionHandleProvider;
  }

  public EnsurePumpConnectedUseCase get() {
    return newEnsurePumpConnectedUseCase(pumpStatusProvider.get(), connectionHandleProvider.get());
  }

  public static PumpTransferFactory create(Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<CheckConnectionWithPumpUseCase> connectionHandleProvider) {
    return new PumpTransferFactory(pumpStatusProvider, connectionHandleProvider);
  }

  /**
   * The parameter names differ from the field names, but the two parameter types are distinct, so
   * swapping the arguments would fail to compile rather than miswire the use case.
   */
  public static EnsurePumpConnectedUseCase newEnsurePumpConnectedUseCase(
      WaitForPumpConnectionUseCase getPumpConnectionStatusUseCase,
      CheckConnectionWithPumpUseCase checkPumpConnectionUseCase) {
    return new EnsurePumpConnectedUseCase(getPumpConnectionStatusUseCase, checkPumpConnectionUseCase);
  }
}
