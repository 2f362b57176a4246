/*
 * Builds AuthenticateUseCase from six collaborators: ConfigureSsoUseCase,
 * ConfigureNgpSdkNetworkClientsUseCase, CheckUserRolesUseCase, MasAuthenticator, RxDataAccess and
 * ThrowableMapper. The constructor keeps the six providers unresolved; get() resolves them in that
 * order and passes the values through the static proxy to the use case constructor. When
 * CheckUserRolesUseCase comes from LoginPolicyFactory, its own GetUserUseCase provider is
 * consulted during the same get().
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginServiceFactory implements Factory<AuthenticateUseCase> {
  /**
   * Each field holds a provider, not a value, so the configuration and authenticator objects are
   * requested only when get() runs.
   */
  private final Provider<ConfigureSsoUseCase> configureSsoUseCase;

  private final Provider<ConfigureNgpSdkNetworkClientsUseCase> configureNgpSdkNetworkClientsUseCase;

  private final Provider<CheckUserRolesUseCase> checkUserRolesUseCase;

  private final Provider<MasAuthenticator> masAuthenticator;

  private final Provider<RxDataAccess> repository;

  private final Provider<ThrowableMapper> throwableMapper;

  public LoginServiceFactory(
      Provider<ConfigureSsoUseCase> configureSsoUseCase,
      Provider<ConfigureNgpSdkNetworkClientsUseCase> configureNgpSdkNetworkClientsUseCase,
      Provider<CheckUserRolesUseCase> checkUserRolesUseCase,
      Provider<MasAuthenticator> masAuthenticator,
      Provider<RxDataAccess> repository,
      Provider<ThrowableMapper> throwableMapper) {
    this.configureSsoUseCase = configureSsoUseCase;
    this.configureNgpSdkNetworkClientsUseCase = configureNgpSdkNetworkClientsUseCase;
    this.checkUserRolesUseCase = checkUserRolesUseCase;
    this.masAuthenticator = masAuthenticator;
    this.repository = repository;
    this.throwableMapper = throwableMapper;
  }

  @Override
  public AuthenticateUseCase get() {
    return proxyAuthenticateUseCase(
        configureSsoUseCase.get(),
        configureNgpSdkNetworkClientsUseCase.get(),
        checkUserRolesUseCase.get(),
        masAuthenticator.get(),
        repository.get(),
        throwableMapper.get());
  }

  public static LoginServiceFactory create(
      Provider<ConfigureSsoUseCase> configureSsoUseCase,
      Provider<ConfigureNgpSdkNetworkClientsUseCase> configureNgpSdkNetworkClientsUseCase,
      Provider<CheckUserRolesUseCase> checkUserRolesUseCase,
      Provider<MasAuthenticator> masAuthenticator,
      Provider<RxDataAccess> repository,
      Provider<ThrowableMapper> throwableMapper) {
    return new LoginServiceFactory(configureSsoUseCase, configureNgpSdkNetworkClientsUseCase, checkUserRolesUseCase, masAuthenticator, repository, throwableMapper);
  }

  /**
   * Lets callers with all six values already resolved build the use case without providers.
   */
  public static AuthenticateUseCase proxyAuthenticateUseCase(ConfigureSsoUseCase configureSsoUseCase,
      ConfigureNgpSdkNetworkClientsUseCase configureNgpSdkNetworkClientsUseCase,
      CheckUserRolesUseCase checkUserRolesUseCase, MasAuthenticator masAuthenticator,
      RxDataAccess repository, ThrowableMapper throwableMapper) {
    return new AuthenticateUseCase(configureSsoUseCase, configureNgpSdkNetworkClientsUseCase, checkUserRolesUseCase, masAuthenticator, repository, throwableMapper);
  }
}
