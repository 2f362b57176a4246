/*
 * Builds an uninstall view model as a Dagger Factory from two injected providers, one for its
 * navigator and one for the UninstallMiniMedMobileUseCase. get() requests a value from each
 * provider on every call and passes them to newInstance, which forwards them to the view model
 * constructor with the navigator first and the use case second.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed;

import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UninstallMinimedControllerFactory implements Factory<UninstallMiniMedMobileViewModel> {
  private final Provider<UninstallMiniMedMobileNavigator> presenterProvider;

  private final Provider<UninstallMiniMedMobileUseCase> uninstallProvider;

  /**
   * Keeps the providers only; none is queried until get().
   */
  public UninstallMinimedControllerFactory(Provider<UninstallMiniMedMobileNavigator> presenterProvider,
      Provider<UninstallMiniMedMobileUseCase> uninstallProvider) {
    this.presenterProvider = presenterProvider;
    this.uninstallProvider = uninstallProvider;
  }

  @Override
  public UninstallMiniMedMobileViewModel get() {
    // Arguments are evaluated left to right, so the navigator is fetched before the use case.
    return newInstance(presenterProvider.get(), uninstallProvider.get());
  }

  public static UninstallMinimedControllerFactory create(
      Provider<UninstallMiniMedMobileNavigator> presenterProvider,
      Provider<UninstallMiniMedMobileUseCase> uninstallProvider) {
    return new UninstallMinimedControllerFactory(presenterProvider, uninstallProvider);
  }

  public static UninstallMiniMedMobileViewModel newInstance(UninstallMiniMedMobileNavigator presenter,
      UninstallMiniMedMobileUseCase uninstallMiniMedMobileUseCase) {
    return new UninstallMiniMedMobileViewModel(presenter, uninstallMiniMedMobileUseCase);
  }
}
