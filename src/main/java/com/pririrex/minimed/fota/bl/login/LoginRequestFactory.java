/*
 * Supplies SetLoginStateUseCase objects over an RxDataAccess, resolved from the provider on each
 * get(). LoginFlowFactory, LoginHandlerFactory and LoginSyncFactory all take this type as a
 * dependency.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory Factory} for {@link SetLoginStateUseCase}.
 */
@SuppressWarnings("WeakerAccess")
public final class LoginRequestFactory implements Factory<SetLoginStateUseCase> {
  private final Provider<RxDataAccess> repository;

  public LoginRequestFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public SetLoginStateUseCase get() {
    return proxySetLoginStateUseCase(repository.get());
  }

  public static LoginRequestFactory create(
      Provider<RxDataAccess> repository) {
    return new LoginRequestFactory(repository);
  }

  public static SetLoginStateUseCase proxySetLoginStateUseCase(RxDataAccess repository) {
    return new SetLoginStateUseCase(repository);
  }
}
