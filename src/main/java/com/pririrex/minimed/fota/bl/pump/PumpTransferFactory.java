package com.pririrex.minimed.fota.bl.pump;

import dagger.a.c;

import javax.a.a;

/**
 * Builds an EnsurePumpConnectedUseCase from two other use cases: one that waits for a connection
 * and one that checks it.
 */
public final class PumpTransferFactory implements c {
  private final a<WaitForPumpConnectionUseCase> pumpStatusProvider;

  private final a<CheckConnectionWithPumpUseCase> connectionHandleProvider;

  public PumpTransferFactory(a<WaitForPumpConnectionUseCase> pumpStatusProvider,
      a<CheckConnectionWithPumpUseCase> connectionHandleProvider) {
    this.pumpStatusProvider = pumpStatusProvider;
    this.connectionHandleProvider = connectionHandleProvider;
  }

  public EnsurePumpConnectedUseCase get() {
    // The wait use case is passed first and the check use case second; swapping them would not
    // compile only because their types differ.
    return newEnsurePumpConnectedUseCase(pumpStatusProvider.d(), connectionHandleProvider.d());
  }

  /**
   * Untyped override required by c; it delegates to get().
   */
  @Override public Object d() {
    return get();
  }

  public static PumpTransferFactory create(a<WaitForPumpConnectionUseCase> pumpStatusProvider,
      a<CheckConnectionWithPumpUseCase> connectionHandleProvider) {
    return new PumpTransferFactory(pumpStatusProvider, connectionHandleProvider);
  }

  public static EnsurePumpConnectedUseCase newEnsurePumpConnectedUseCase(
      WaitForPumpConnectionUseCase getPumpConnectionStatusUseCase,
      CheckConnectionWithPumpUseCase checkPumpConnectionUseCase) {
    return new EnsurePumpConnectedUseCase(getPumpConnectionStatusUseCase, checkPumpConnectionUseCase);
  }
}
