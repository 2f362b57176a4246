/*
 * Supplies CheckUserRolesUseCase objects over a GetUserUseCase, resolved per get() from the stored
 * provider. Its output fits the CheckUserRolesUseCase slot of LoginServiceFactory.
 */
package com.pririrex.minimed.fota.bl.login;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginPolicyFactory implements Factory<CheckUserRolesUseCase> {
  private final Provider<GetUserUseCase> getUserUseCase;

  public LoginPolicyFactory(Provider<GetUserUseCase> getUserUseCase) {
    this.getUserUseCase = getUserUseCase;
  }

  @Override
  public CheckUserRolesUseCase get() {
    return proxyCheckUserRolesUseCase(getUserUseCase.get());
  }

  public static LoginPolicyFactory create(Provider<GetUserUseCase> getUserUseCase) {
    return new LoginPolicyFactory(getUserUseCase);
  }

  /**
   * Skips the provider when a GetUserUseCase is already in hand.
   */
  public static CheckUserRolesUseCase proxyCheckUserRolesUseCase(GetUserUseCase getUserUseCase) {
    return new CheckUserRolesUseCase(getUserUseCase);
  }
}
