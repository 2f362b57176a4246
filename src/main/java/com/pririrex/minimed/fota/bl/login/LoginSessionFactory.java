/*
 * Supplies ObserveLoginStateUseCase objects over an RxDataAccess. The provider is kept and
 * resolved only inside get(), after which the static proxy runs the constructor.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory Factory} for {@link ObserveLoginStateUseCase}.
 */
@SuppressWarnings("WeakerAccess")
public final class LoginSessionFactory implements Factory<ObserveLoginStateUseCase> {
  private final Provider<RxDataAccess> repository;

  public LoginSessionFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public ObserveLoginStateUseCase get() {
    return proxyObserveLoginStateUseCase(repository.get());
  }

  public static LoginSessionFactory create(
      Provider<RxDataAccess> repository) {
    return new LoginSessionFactory(repository);
  }

  public static ObserveLoginStateUseCase proxyObserveLoginStateUseCase(
      RxDataAccess repository) {
    return new ObserveLoginStateUseCase(repository);
  }
}
