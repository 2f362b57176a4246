/*
 * Builds DownloadingToPumpGatewayViewModel instances for Dagger from three providers: a navigator,
 * an IsDownloadingInProgressUseCase and an IsUpdateRolledBackUseCase. The providers stay
 * unresolved until get(). get() resolves each one once and passes them, in that order, through
 * newInstance() to the view model constructor, creating a new view model on every call.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase;

public final class GatewayControllerFactory implements Factory<DownloadingToPumpGatewayViewModel> {
  private final Provider<DownloadingToPumpGatewayNavigator> presenter;

  /**
   * Supplies the IsDownloadingInProgressUseCase, the second view model argument.
   */
  private final Provider<IsDownloadingInProgressUseCase> downloadRepository;

  /**
   * Supplies the IsUpdateRolledBackUseCase, the third and last view model argument.
   */
  private final Provider<IsUpdateRolledBackUseCase> downloadGateway;

  public GatewayControllerFactory(Provider<DownloadingToPumpGatewayNavigator> presenter, Provider<IsDownloadingInProgressUseCase> downloadRepository, Provider<IsUpdateRolledBackUseCase> downloadGateway) {
    this.presenter = presenter;

    this.downloadRepository = downloadRepository;

    this.downloadGateway = downloadGateway;
  }

  public static DownloadingToPumpGatewayViewModel newInstance(DownloadingToPumpGatewayNavigator presenter,
      IsDownloadingInProgressUseCase downloadRepository, IsUpdateRolledBackUseCase downloadGateway) {
    return new DownloadingToPumpGatewayViewModel(presenter, downloadRepository, downloadGateway);
  }

  public static GatewayControllerFactory create(Provider<DownloadingToPumpGatewayNavigator> presenter,
      Provider<IsDownloadingInProgressUseCase> downloadRepository,
      Provider<IsUpdateRolledBackUseCase> downloadGateway) {
    return new GatewayControllerFactory(presenter, downloadRepository, downloadGateway);
  }

  /**
   * Providers are called in argument order, and nothing is cached between calls. If one provider
   * throws, the later ones are not called and no view model is built.
   */
  public DownloadingToPumpGatewayViewModel get() {
    return newInstance(presenter.get(), downloadRepository.get(), downloadGateway.get());
  }
}
