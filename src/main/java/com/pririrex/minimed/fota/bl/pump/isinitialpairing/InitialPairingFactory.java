package com.pririrex.minimed.fota.bl.pump.isinitialpairing;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a SetInitialPairingUseCase from an RxDataAccess and a ThrowableMapper, each taken from
 * its own provider.
 */
public final class InitialPairingFactory implements c {
  private final a<RxDataAccess> repositoryProvider;

  private final a<ThrowableMapper> utilitiesProvider;

  public InitialPairingFactory(a<RxDataAccess> repositoryProvider,
      a<ThrowableMapper> utilitiesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public SetInitialPairingUseCase get() {
    // Providers are read on every call, repository first and then mapper, matching the order of
    // the SetInitialPairingUseCase constructor.
    return newSetInitialPairingUseCase(repositoryProvider.d(), utilitiesProvider.d());
  }

  /**
   * Untyped override required by c; it only returns get().
   */
  @Override public Object d() {
    return get();
  }

  public static InitialPairingFactory create(a<RxDataAccess> repositoryProvider,
      a<ThrowableMapper> utilitiesProvider) {
    return new InitialPairingFactory(repositoryProvider, utilitiesProvider);
  }

  public static SetInitialPairingUseCase newSetInitialPairingUseCase(RxDataAccess repository,
      ThrowableMapper utilities) {
    return new SetInitialPairingUseCase(repository, utilities);
  }
}
