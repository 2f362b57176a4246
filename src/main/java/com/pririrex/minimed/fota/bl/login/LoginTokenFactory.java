/*
 * Supplies ProceedOpenIdRedirectUseCase objects over a MasAuthenticator, held as backendProvider
 * and resolved at each get(). The same MasAuthenticator type is also injected by LoginFlowFactory,
 * LoginHandlerFactory and LoginServiceFactory.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * {@link dagger.internal.Factory Factory} for {@link ProceedOpenIdRedirectUseCase}.
 */
@SuppressWarnings("WeakerAccess")
public final class LoginTokenFactory implements Factory<ProceedOpenIdRedirectUseCase> {
  private final Provider<MasAuthenticator> backendProvider;

  public LoginTokenFactory(Provider<MasAuthenticator> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public ProceedOpenIdRedirectUseCase get() {
    return proxyProceedOpenIdRedirectUseCase(backendProvider.get());
  }

  public static LoginTokenFactory create(
      Provider<MasAuthenticator> backendProvider) {
    return new LoginTokenFactory(backendProvider);
  }

  public static ProceedOpenIdRedirectUseCase proxyProceedOpenIdRedirectUseCase(
      MasAuthenticator backend) {
    return new ProceedOpenIdRedirectUseCase(backend);
  }
}
