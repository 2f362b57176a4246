/*
 * Builds a GatewayViewModel from two providers, one for a GatewayNavigator and one for an
 * IsInstallUpdateInProgressUseCase. get calls createPresenter, which resolves both providers and
 * passes the results to newPresenter. newPresenter constructs a new view model on every call.
 */
package com.pririrex.minimed.fota.ui.preupdate.gateway;

import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreUpdateGatewayPresenterFactory implements Factory {
  private final Provider<GatewayNavigator> view;

  private final Provider<IsInstallUpdateInProgressUseCase> installUpdate;

  public PreUpdateGatewayPresenterFactory(
      Provider<GatewayNavigator> view, Provider<IsInstallUpdateInProgressUseCase> installUpdate) {
    this.view = view;
    this.installUpdate = installUpdate;
  }

  public static PreUpdateGatewayPresenterFactory create(
      Provider<GatewayNavigator> view, Provider<IsInstallUpdateInProgressUseCase> installUpdate) {
    return new PreUpdateGatewayPresenterFactory(view, installUpdate);
  }

  public static GatewayViewModel newPresenter(
      GatewayNavigator view, IsInstallUpdateInProgressUseCase installUpdate) {
    return new GatewayViewModel(view, installUpdate);
  }

  public GatewayViewModel createPresenter() {
    // The navigator is resolved before the use case, matching the view model's constructor order.
    // Each call queries both providers anew.
    return newPresenter(view.get(), installUpdate.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
