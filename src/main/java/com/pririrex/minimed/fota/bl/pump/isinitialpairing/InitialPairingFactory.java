/*
 * Supplies SetInitialPairingUseCase instances to Dagger from an RxDataAccess provider and a
 * ThrowableMapper provider. get resolves both and hands them to the static
 * newSetInitialPairingUseCase, which passes the repository first and the mapper second to the
 * constructor.
 */
package com.pririrex.minimed.fota.bl.pump.isinitialpairing;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialPairingFactory implements Factory<SetInitialPairingUseCase> {
  /**
   * Supplies the RxDataAccess repository that the use case receives as its first argument.
   */
  private final Provider<RxDataAccess> repositoryProvider;

  private final Provider<ThrowableMapper> utilitiesProvider;

  public InitialPairingFactory(Provider<RxDataAccess> repositoryProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  /**
   * Both providers are resolved on every call, so each get constructs a separate use case.
   */
  public SetInitialPairingUseCase get() {
    return newSetInitialPairingUseCase(repositoryProvider.get(), utilitiesProvider.get());
  }

  public static InitialPairingFactory create(Provider<RxDataAccess> repositoryProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new InitialPairingFactory(repositoryProvider, utilitiesProvider);
  }

  public static SetInitialPairingUseCase newSetInitialPairingUseCase(RxDataAccess repository,
      ThrowableMapper utilities) {
    return new SetInitialPairingUseCase(repository, utilities);
  }
}
