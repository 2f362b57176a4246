/*
 * Supplies ClearPairDeviceFlowDataUseCase to Dagger, combining a DiscardAssociatedPumpUseCase with
 * an RxDataAccess. get() resolves the pump use case first and the repository second, then
 * newInstance passes both to the constructor in that order.
 */
package com.pririrex.minimed.fota.bl.home.state;

import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PumpStateFactory implements Factory<ClearPairDeviceFlowDataUseCase> {
  /**
   * Named for the pump package, this field yields DiscardAssociatedPumpUseCase, not a pump or
   * connection object.
   */
  private final Provider<DiscardAssociatedPumpUseCase> pumpProvider;

  private final Provider<RxDataAccess> repositoryProvider;

  public PumpStateFactory(Provider<DiscardAssociatedPumpUseCase> pumpProvider,
      Provider<RxDataAccess> repositoryProvider) {
    this.pumpProvider = pumpProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ClearPairDeviceFlowDataUseCase newInstance(
      DiscardAssociatedPumpUseCase discardAssociatedPump, RxDataAccess repository) {
    return new ClearPairDeviceFlowDataUseCase(discardAssociatedPump, repository);
  }

  public static PumpStateFactory create(Provider<DiscardAssociatedPumpUseCase> pumpProvider,
      Provider<RxDataAccess> repositoryProvider) {
    return new PumpStateFactory(pumpProvider, repositoryProvider);
  }

  @Override
  public ClearPairDeviceFlowDataUseCase get() {
    return newInstance(pumpProvider.get(), repositoryProvider.get());
  }
}
