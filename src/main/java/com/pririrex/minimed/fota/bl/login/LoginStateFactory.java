/*
 * Builds StoreLastLoggedInUserUseCase from an RxDataAccess and a GetUserUseCase. get() resolves
 * repository before getUserUseCase and hands both to the static proxy. The GetUserUseCase slot
 * fits LoginReportFactory, since Dagger's Factory extends Provider.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginStateFactory implements Factory<StoreLastLoggedInUserUseCase> {
  private final Provider<RxDataAccess> repository;

  private final Provider<GetUserUseCase> getUserUseCase;

  public LoginStateFactory(
      Provider<RxDataAccess> repository,
      Provider<GetUserUseCase> getUserUseCase) {
    this.repository = repository;
    this.getUserUseCase = getUserUseCase;
  }

  @Override
  public StoreLastLoggedInUserUseCase get() {
    return proxyStoreLastLoggedInUserUseCase(repository.get(), getUserUseCase.get());
  }

  public static LoginStateFactory create(
      Provider<RxDataAccess> repository,
      Provider<GetUserUseCase> getUserUseCase) {
    return new LoginStateFactory(repository, getUserUseCase);
  }

  public static StoreLastLoggedInUserUseCase proxyStoreLastLoggedInUserUseCase(
      RxDataAccess repository, GetUserUseCase getUserUseCase) {
    return new StoreLastLoggedInUserUseCase(repository, getUserUseCase);
  }
}
