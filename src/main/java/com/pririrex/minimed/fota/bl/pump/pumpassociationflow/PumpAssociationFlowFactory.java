/*
 * Supplies Dagger with a SetPumpAssociationFlowTypeUseCase built from the RxDataAccess repository
 * and a ThrowableMapper. It is the write-side counterpart of PumpAssociationStoreFactory, and both
 * depend on the same repository type.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PumpAssociationFlowFactory
    implements Factory<SetPumpAssociationFlowTypeUseCase> {
  private final Provider<RxDataAccess> repository;

  /**
   * Despite its name, this holds a ThrowableMapper provider, and its value is the second
   * constructor argument.
   */
  private final Provider<ThrowableMapper> utilityCallback;

  public PumpAssociationFlowFactory(Provider<RxDataAccess> repository,
      Provider<ThrowableMapper> utilityCallback) {
    this.repository = repository;
    this.utilityCallback = utilityCallback;
  }

  public static SetPumpAssociationFlowTypeUseCase newInstance(
      RxDataAccess repository, ThrowableMapper utilityCallback) {
    return new SetPumpAssociationFlowTypeUseCase(repository, utilityCallback);
  }

  public static PumpAssociationFlowFactory create(
      Provider<RxDataAccess> repository,
      Provider<ThrowableMapper> utilityCallback) {
    return new PumpAssociationFlowFactory(repository, utilityCallback);
  }

  @Override
  public SetPumpAssociationFlowTypeUseCase get() {
    // Resolves both providers on each call, repository first, and builds a new use case.
    return newInstance(repository.get(), utilityCallback.get());
  }
}
