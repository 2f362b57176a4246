/*
 * Supplies GetLoginStateUseCase objects over an RxDataAccess, resolving the provider at each get()
 * and passing the value through the static proxy. LoginFlowFactory and LoginHandlerFactory both
 * consume this type.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory Factory} for {@link GetLoginStateUseCase}.
 */
@SuppressWarnings("WeakerAccess")
public final class LoginAccountFactory implements Factory<GetLoginStateUseCase> {
  private final Provider<RxDataAccess> repository;

  public LoginAccountFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public GetLoginStateUseCase get() {
    return proxyGetLoginStateUseCase(repository.get());
  }

  public static LoginAccountFactory create(
      Provider<RxDataAccess> repository) {
    return new LoginAccountFactory(repository);
  }

  public static GetLoginStateUseCase proxyGetLoginStateUseCase(RxDataAccess repository) {
    return new GetLoginStateUseCase(repository);
  }
}
