/*
 * Supplies SetIfuLanguageUseCase to Dagger from an RxDataAccess and a ThrowableMapper, which get()
 * resolves in that order and newInstance passes on positionally.
 */
package com.pririrex.minimed.fota.bl.ifu;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuPumpFactory implements Factory<SetIfuLanguageUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  /**
   * Named utilitiesProvider, yet it yields the ThrowableMapper that SetIfuLanguageUseCase receives
   * as its second argument.
   */
  private final Provider<ThrowableMapper> utilitiesProvider;

  public IfuPumpFactory(Provider<RxDataAccess> repositoryProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public static SetIfuLanguageUseCase newInstance(RxDataAccess repository,
      ThrowableMapper utilities) {
    return new SetIfuLanguageUseCase(repository, utilities);
  }

  public static IfuPumpFactory create(Provider<RxDataAccess> repositoryProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new IfuPumpFactory(repositoryProvider, utilitiesProvider);
  }

  /**
   * Nothing is cached: every call constructs a new use case from what the providers return at that
   * moment.
   */
  @Override
  public SetIfuLanguageUseCase get() {
    return newInstance(repositoryProvider.get(), utilitiesProvider.get());
  }
}
