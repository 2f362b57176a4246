/*
 * Builds RemoveUpdaterAppViewModel instances for Dagger from a navigator provider and a
 * DisableMiniMedMobileCheckUseCase provider. get() resolves both at call time, navigator first,
 * and newInstance() hands them in that order to the view model constructor, so each call returns a
 * new view model.
 */
package com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.pririrex.minimed.fota.bl.uninstallminimed.DisableMiniMedMobileCheckUseCase;

public final class RemoveUpdaterAppControllerFactory implements Factory<RemoveUpdaterAppViewModel> {
  private final Provider<RemoveUpdaterAppNavigator> presenter;

  /**
   * Supplies the DisableMiniMedMobileCheckUseCase, the second view model argument.
   */
  private final Provider<DisableMiniMedMobileCheckUseCase> uninstaller;

  public RemoveUpdaterAppControllerFactory(Provider<RemoveUpdaterAppNavigator> presenter,
      Provider<DisableMiniMedMobileCheckUseCase> uninstaller) {
    this.presenter = presenter;

    this.uninstaller = uninstaller;
  }

  public static RemoveUpdaterAppViewModel newInstance(RemoveUpdaterAppNavigator presenter,
      DisableMiniMedMobileCheckUseCase uninstaller) {
    return new RemoveUpdaterAppViewModel(presenter, uninstaller);
  }

  /**
   * Returns a new factory on every call and caches no instance.
   */
  public static RemoveUpdaterAppControllerFactory create(Provider<RemoveUpdaterAppNavigator> presenter,
      Provider<DisableMiniMedMobileCheckUseCase> uninstaller) {
    return new RemoveUpdaterAppControllerFactory(presenter, uninstaller);
  }

  public RemoveUpdaterAppViewModel get() {
    return newInstance(presenter.get(), uninstaller.get());
  }
}
