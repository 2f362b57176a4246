/*
 * Supplies Dagger with a GetPumpAssociationFlowTypeUseCase built around the RxDataAccess from its
 * single provider. It pairs with PumpAssociationFlowFactory, which builds the setter over the same
 * repository type.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PumpAssociationStoreFactory
    implements Factory<GetPumpAssociationFlowTypeUseCase> {
  private final Provider<RxDataAccess> repository;

  public PumpAssociationStoreFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  public static GetPumpAssociationFlowTypeUseCase newInstance(
      RxDataAccess repository) {
    return new GetPumpAssociationFlowTypeUseCase(repository);
  }

  public static PumpAssociationStoreFactory create(
      Provider<RxDataAccess> repository) {
    return new PumpAssociationStoreFactory(repository);
  }

  @Override
  public GetPumpAssociationFlowTypeUseCase get() {
    // Resolves the repository on each call and wraps it in a fresh use case.
    return newInstance(repository.get());
  }
}
