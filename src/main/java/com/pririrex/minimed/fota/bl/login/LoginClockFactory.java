/*
 * Supplies ClearWebViewCacheUseCase objects wrapping a WebViewCacheCleaner. The constructor keeps
 * it as a provider, and get() resolves it anew on each call before the static proxy runs the use
 * case constructor.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginClockFactory implements Factory<ClearWebViewCacheUseCase> {
  private final Provider<WebViewCacheCleaner> utilitiesProvider;

  public LoginClockFactory(Provider<WebViewCacheCleaner> utilitiesProvider) {
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public ClearWebViewCacheUseCase get() {
    return proxyClearWebViewCacheUseCase(utilitiesProvider.get());
  }

  public static LoginClockFactory create(
      Provider<WebViewCacheCleaner> utilitiesProvider) {
    return new LoginClockFactory(utilitiesProvider);
  }

  public static ClearWebViewCacheUseCase proxyClearWebViewCacheUseCase(
      WebViewCacheCleaner utilities) {
    return new ClearWebViewCacheUseCase(utilities);
  }
}
