/*
 * Supplies GetUserCountryUseCase objects that depend on a GetUserUseCase, which LoginReportFactory
 * can provide. The provider is resolved on each get() and passed through the static proxy.
 */
package com.pririrex.minimed.fota.bl.login;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginNoticeFactory implements Factory<GetUserCountryUseCase> {
  private final Provider<GetUserUseCase> getUserUseCase;

  public LoginNoticeFactory(Provider<GetUserUseCase> getUserUseCase) {
    this.getUserUseCase = getUserUseCase;
  }

  @Override
  public GetUserCountryUseCase get() {
    return proxyGetUserCountryUseCase(getUserUseCase.get());
  }

  public static LoginNoticeFactory create(
      Provider<GetUserUseCase> getUserUseCase) {
    return new LoginNoticeFactory(getUserUseCase);
  }

  public static GetUserCountryUseCase proxyGetUserCountryUseCase(GetUserUseCase getUserUseCase) {
    return new GetUserCountryUseCase(getUserUseCase);
  }
}
