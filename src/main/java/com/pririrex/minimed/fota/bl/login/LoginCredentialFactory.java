/*
 * Supplies CleanLoginFlowDataUseCase objects over an RxDataAccess, resolved from the provider on
 * each get(). Since Dagger's Factory extends Provider, this class can fill the matching slot in
 * LoginFlowFactory and LoginHandlerFactory.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginCredentialFactory implements Factory<CleanLoginFlowDataUseCase> {
  private final Provider<RxDataAccess> repository;

  public LoginCredentialFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public CleanLoginFlowDataUseCase get() {
    return proxyCleanLoginFlowDataUseCase(repository.get());
  }

  public static LoginCredentialFactory create(
      Provider<RxDataAccess> repository) {
    return new LoginCredentialFactory(repository);
  }

  public static CleanLoginFlowDataUseCase proxyCleanLoginFlowDataUseCase(RxDataAccess repository) {
    return new CleanLoginFlowDataUseCase(repository);
  }
}
