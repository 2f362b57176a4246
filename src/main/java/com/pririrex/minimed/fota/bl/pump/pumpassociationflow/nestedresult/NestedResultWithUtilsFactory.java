/*
 * Dagger factory that builds a SetNestedPumpAssociationFlowResultTypeUseCase from an RxDataAccess
 * and a ThrowableMapper, each held behind its own Provider. create() only wraps the two Providers.
 * provide(), reached through get(), fetches both and hands them to newInstance, which calls the
 * use case constructor.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NestedResultWithUtilsFactory implements Factory {
  private final Provider<RxDataAccess> repository;
  private final Provider<ThrowableMapper> utilities;

  public NestedResultWithUtilsFactory(Provider<RxDataAccess> repositoryProvider, Provider<ThrowableMapper> utilitiesProvider) {
    this.repository = repositoryProvider;
    this.utilities = utilitiesProvider;
  }

  public static SetNestedPumpAssociationFlowResultTypeUseCase newInstance(RxDataAccess repository, ThrowableMapper utilities) {
    return new SetNestedPumpAssociationFlowResultTypeUseCase(repository, utilities);
  }

  public static NestedResultWithUtilsFactory create(Provider<RxDataAccess> repositoryProvider, Provider<ThrowableMapper> utilitiesProvider) {
    return new NestedResultWithUtilsFactory(repositoryProvider, utilitiesProvider);
  }

  /**
   * The repository is fetched before the mapper. Each call builds a new use case from whatever
   * instances the two Providers return at that moment.
   */
  public SetNestedPumpAssociationFlowResultTypeUseCase provide() {
    return newInstance(this.repository.get(), this.utilities.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
