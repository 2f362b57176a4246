/*
 * Dagger factory that builds a GetNestedPumpAssociationFlowResultTypeUseCase from an RxDataAccess
 * held behind a Provider. get() delegates to provide(), which fetches the repository and passes it
 * to the static newInstance.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NestedResultFactory implements Factory {
  private final Provider<RxDataAccess> repository;

  public NestedResultFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repository = repositoryProvider;
  }

  public static GetNestedPumpAssociationFlowResultTypeUseCase newInstance(RxDataAccess repository) {
    return new GetNestedPumpAssociationFlowResultTypeUseCase(repository);
  }

  public static NestedResultFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new NestedResultFactory(repositoryProvider);
  }

  /**
   * Each call asks the Provider again and runs the use case constructor, so the factory itself
   * never shares one use case between callers.
   */
  public GetNestedPumpAssociationFlowResultTypeUseCase provide() {
    return newInstance(this.repository.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
