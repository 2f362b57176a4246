package com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp;

import com.pririrex.minimed.fota.bl.uninstallminimed.DisableMiniMedMobileCheckUseCase;

/**
 * Builds RemoveUpdaterAppViewModel per get(). The field named uninstaller actually holds
 * DisableMiniMedMobileCheckUseCase.
 */
public final class RemoveUpdaterAppControllerFactory implements dagger.a.c {
  private final javax.a.a<RemoveUpdaterAppNavigator> presenter;

  private final javax.a.a<DisableMiniMedMobileCheckUseCase> uninstaller;

  public RemoveUpdaterAppControllerFactory(javax.a.a<RemoveUpdaterAppNavigator> presenter,
      javax.a.a<DisableMiniMedMobileCheckUseCase> uninstaller) {
    this.presenter = presenter;

    this.uninstaller = uninstaller;
  }

  public static RemoveUpdaterAppViewModel newInstance(RemoveUpdaterAppNavigator presenter,
      DisableMiniMedMobileCheckUseCase uninstaller) {
    return new RemoveUpdaterAppViewModel(presenter, uninstaller);
  }

  public static RemoveUpdaterAppControllerFactory create(javax.a.a<RemoveUpdaterAppNavigator> presenter,
      javax.a.a<DisableMiniMedMobileCheckUseCase> uninstaller) {
    return new RemoveUpdaterAppControllerFactory(presenter, uninstaller);
  }

  public RemoveUpdaterAppViewModel get() {
    // The order is navigator first, then the disable-check use case, matching the view-model
    // constructor.
    return newInstance(presenter.d(), uninstaller.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
