/*
 * Dagger factory that builds a SetSelectedPumpTypeUseCase from an RxDataAccess and a
 * ThrowableMapper held as Providers. create() stores the Providers. get() goes through provide(),
 * which resolves them and calls the static newInstance.
 */
package com.pririrex.minimed.fota.bl.pump.selectedpumptype;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectedPumpTypeWithUtilsFactory implements Factory {
  private final Provider<RxDataAccess> repository;
  private final Provider<ThrowableMapper> utilities;

  public SelectedPumpTypeWithUtilsFactory(Provider<RxDataAccess> repositoryProvider, Provider<ThrowableMapper> utilitiesProvider) {
    this.repository = repositoryProvider;
    this.utilities = utilitiesProvider;
  }

  public static SetSelectedPumpTypeUseCase newInstance(RxDataAccess repository, ThrowableMapper utilities) {
    return new SetSelectedPumpTypeUseCase(repository, utilities);
  }

  public static SelectedPumpTypeWithUtilsFactory create(Provider<RxDataAccess> repositoryProvider, Provider<ThrowableMapper> utilitiesProvider) {
    return new SelectedPumpTypeWithUtilsFactory(repositoryProvider, utilitiesProvider);
  }

  /**
   * Both Providers are read on every call, and a new use case is built each time, so caching must
   * be done by the caller.
   */
  public SetSelectedPumpTypeUseCase provide() {
    return newInstance(this.repository.get(), this.utilities.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
