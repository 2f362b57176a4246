/*
 * Supplies GetLastLoggedInUserCountryUseCase objects over an RxDataAccess. The stored provider is
 * resolved each time get() runs, and the value goes through the static proxy to the constructor.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginDeviceFactory implements Factory<GetLastLoggedInUserCountryUseCase> {
  private final Provider<RxDataAccess> repository;

  public LoginDeviceFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  @Override
  public GetLastLoggedInUserCountryUseCase get() {
    return proxyGetLastLoggedInUserCountryUseCase(repository.get());
  }

  public static LoginDeviceFactory create(
      Provider<RxDataAccess> repository) {
    return new LoginDeviceFactory(repository);
  }

  public static GetLastLoggedInUserCountryUseCase proxyGetLastLoggedInUserCountryUseCase(
      RxDataAccess repository) {
    return new GetLastLoggedInUserCountryUseCase(repository);
  }
}
