/*
 * Builds a SecureScreenLockNeededViewModel as a Dagger Factory from two injected providers, one
 * for the SecureScreenLockNeededNavigator and one for the CheckScreenLockPresenceUseCase. Each
 * get() asks both providers for a value and passes them to newInstance, which hands them to the
 * view model constructor with the navigator first and the use case second.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenLockNeededControllerFactory implements Factory<SecureScreenLockNeededViewModel> {
  private final Provider<SecureScreenLockNeededNavigator> presenterProvider;

  private final Provider<CheckScreenLockPresenceUseCase> screenLockProvider;

  /**
   * Stores the providers without calling them; objects are only obtained in get().
   */
  public ScreenLockNeededControllerFactory(
      Provider<SecureScreenLockNeededNavigator> presenterProvider,
      Provider<CheckScreenLockPresenceUseCase> screenLockProvider) {
    this.presenterProvider = presenterProvider;
    this.screenLockProvider = screenLockProvider;
  }

  @Override
  public SecureScreenLockNeededViewModel get() {
    // Left-to-right evaluation means the navigator is requested before the screen lock use case.
    return newInstance(presenterProvider.get(), screenLockProvider.get());
  }

  public static ScreenLockNeededControllerFactory create(
      Provider<SecureScreenLockNeededNavigator> presenterProvider,
      Provider<CheckScreenLockPresenceUseCase> screenLockProvider) {
    return new ScreenLockNeededControllerFactory(presenterProvider, screenLockProvider);
  }

  public static SecureScreenLockNeededViewModel newInstance(SecureScreenLockNeededNavigator presenter,
      CheckScreenLockPresenceUseCase checkScreenLockPresenceUseCase) {
    return new SecureScreenLockNeededViewModel(presenter, checkScreenLockPresenceUseCase);
  }
}
