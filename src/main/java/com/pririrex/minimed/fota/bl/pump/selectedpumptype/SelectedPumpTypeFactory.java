/*
 * Dagger factory that builds a GetSelectedPumpTypeUseCase from an RxDataAccess and a
 * ThrowableMapper supplied by Providers. get() returns provide(), which fetches both dependencies
 * and passes them in constructor order through the static newInstance.
 */
package com.pririrex.minimed.fota.bl.pump.selectedpumptype;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectedPumpTypeFactory implements Factory {
  private final Provider<RxDataAccess> repository;
  private final Provider<ThrowableMapper> utilities;

  public SelectedPumpTypeFactory(Provider<RxDataAccess> repositoryProvider, Provider<ThrowableMapper> utilitiesProvider) {
    this.repository = repositoryProvider;
    this.utilities = utilitiesProvider;
  }

  public static GetSelectedPumpTypeUseCase newInstance(RxDataAccess repository, ThrowableMapper utilities) {
    return new GetSelectedPumpTypeUseCase(repository, utilities);
  }

  public static SelectedPumpTypeFactory create(Provider<RxDataAccess> repositoryProvider, Provider<ThrowableMapper> utilitiesProvider) {
    return new SelectedPumpTypeFactory(repositoryProvider, utilitiesProvider);
  }

  /**
   * No instance is cached here: each call pulls both Providers and constructs a new use case.
   */
  public GetSelectedPumpTypeUseCase provide() {
    return newInstance(this.repository.get(), this.utilities.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
