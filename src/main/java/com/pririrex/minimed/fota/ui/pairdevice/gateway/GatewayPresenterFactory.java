/*
 * Builds PairDeviceGatewayViewModel from four providers: the gateway navigator, a
 * GetPumpAssociationFlowTypeUseCase, an UninstallMiniMedMobileUseCase and an
 * EnableMiniMedMobileCheckUseCase. The providers are fixed at construction. Each provide call
 * draws one value from every provider and forwards them to the static newInstance, which calls the
 * view model constructor.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway;

import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GatewayPresenterFactory implements Factory {
  /**
   * Supplies the PairDeviceGatewayNavigator, the type GatewayModelFactory makes, which is passed
   * first to the view model.
   */
  private final Provider<PairDeviceGatewayNavigator> modelProvider;

  private final Provider<GetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider;

  private final Provider<UninstallMiniMedMobileUseCase> uninstallFlowProvider;

  /**
   * Supplies the EnableMiniMedMobileCheckUseCase that fills the view model's last argument.
   */
  private final Provider<EnableMiniMedMobileCheckUseCase> uninstallRepoProvider;

  public GatewayPresenterFactory(Provider<PairDeviceGatewayNavigator> modelProvider,
      Provider<GetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider,
      Provider<UninstallMiniMedMobileUseCase> uninstallFlowProvider,
      Provider<EnableMiniMedMobileCheckUseCase> uninstallRepoProvider) {
    this.modelProvider = modelProvider;
    this.pumpAssociationFlowProvider = pumpAssociationFlowProvider;
    this.uninstallFlowProvider = uninstallFlowProvider;
    this.uninstallRepoProvider = uninstallRepoProvider;
  }

  public static PairDeviceGatewayViewModel newInstance(PairDeviceGatewayNavigator navigator,
      GetPumpAssociationFlowTypeUseCase pumpAssociationFlowType,
      UninstallMiniMedMobileUseCase uninstallFlow, EnableMiniMedMobileCheckUseCase uninstallRepo) {
    return new PairDeviceGatewayViewModel(navigator, pumpAssociationFlowType,
        uninstallFlow, uninstallRepo);
  }

  public static GatewayPresenterFactory create(
      Provider<PairDeviceGatewayNavigator> modelProvider,
      Provider<GetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider,
      Provider<UninstallMiniMedMobileUseCase> uninstallFlowProvider,
      Provider<EnableMiniMedMobileCheckUseCase> uninstallRepoProvider) {
    return new GatewayPresenterFactory(modelProvider, pumpAssociationFlowProvider,
        uninstallFlowProvider, uninstallRepoProvider);
  }

  /**
   * Providers are queried in argument order with one get each. A throwing provider stops the build
   * before the later providers run. No result is cached, so repeated calls give separate view
   * models.
   */
  public PairDeviceGatewayViewModel provide() {
    return newInstance(modelProvider.get(), pumpAssociationFlowProvider.get(),
        uninstallFlowProvider.get(), uninstallRepoProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
