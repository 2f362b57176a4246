/*
 * Supplies GetUserUseCase objects over an RxDataAccess. LoginNoticeFactory, LoginPolicyFactory and
 * LoginStateFactory each take this type through their own provider.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginReportFactory implements Factory<GetUserUseCase> {
  private final Provider<RxDataAccess> repository;

  public LoginReportFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public GetUserUseCase get() {
    return proxyGetUserUseCase(repository.get());
  }

  public static LoginReportFactory create(Provider<RxDataAccess> repository) {
    return new LoginReportFactory(repository);
  }

  public static GetUserUseCase proxyGetUserUseCase(RxDataAccess repository) {
    return new GetUserUseCase(repository);
  }
}
