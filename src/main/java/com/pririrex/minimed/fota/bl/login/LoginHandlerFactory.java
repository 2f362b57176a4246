/*
 * Builds UncompletedLoginCleanUpUseCase from a GetLoginStateUseCase, a CleanLoginFlowDataUseCase,
 * a SetLoginStateUseCase and a MasAuthenticator. The four providers are kept as given and resolved
 * in that order by get(), and their values flow through the static proxy to the constructor.
 * LoginAccountFactory, LoginCredentialFactory and LoginRequestFactory produce the first three
 * types, and LoginFlowFactory injects all four as well.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginHandlerFactory implements Factory<UncompletedLoginCleanUpUseCase> {
  private final Provider<GetLoginStateUseCase> getLoginStateUseCase;

  private final Provider<CleanLoginFlowDataUseCase> cleanLoginFlowDataUseCase;

  private final Provider<SetLoginStateUseCase> setLoginStateUseCase;

  private final Provider<MasAuthenticator> masAuthenticator;

  public LoginHandlerFactory(
      Provider<GetLoginStateUseCase> getLoginStateUseCase,
      Provider<CleanLoginFlowDataUseCase> cleanLoginFlowDataUseCase,
      Provider<SetLoginStateUseCase> setLoginStateUseCase,
      Provider<MasAuthenticator> masAuthenticator) {
    this.getLoginStateUseCase = getLoginStateUseCase;
    this.cleanLoginFlowDataUseCase = cleanLoginFlowDataUseCase;
    this.setLoginStateUseCase = setLoginStateUseCase;
    this.masAuthenticator = masAuthenticator;
  }

  @Override
  public UncompletedLoginCleanUpUseCase get() {
    return proxyUncompletedLoginCleanUpUseCase(
        getLoginStateUseCase.get(),
        cleanLoginFlowDataUseCase.get(),
        setLoginStateUseCase.get(),
        masAuthenticator.get());
  }

  public static LoginHandlerFactory create(
      Provider<GetLoginStateUseCase> getLoginStateUseCase,
      Provider<CleanLoginFlowDataUseCase> cleanLoginFlowDataUseCase,
      Provider<SetLoginStateUseCase> setLoginStateUseCase,
      Provider<MasAuthenticator> masAuthenticator) {
    return new LoginHandlerFactory(getLoginStateUseCase, cleanLoginFlowDataUseCase, setLoginStateUseCase, masAuthenticator);
  }

  public static UncompletedLoginCleanUpUseCase proxyUncompletedLoginCleanUpUseCase(
      GetLoginStateUseCase getLoginStateUseCase, CleanLoginFlowDataUseCase cleanLoginFlowDataUseCase,
      SetLoginStateUseCase setLoginStateUseCase, MasAuthenticator masAuthenticator) {
    return new UncompletedLoginCleanUpUseCase(getLoginStateUseCase, cleanLoginFlowDataUseCase, setLoginStateUseCase, masAuthenticator);
  }
}
