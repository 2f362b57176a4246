package com.pririrex.minimed.fota.ui.downloadtopump.gateway;

import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase;

/**
 * Produces a new gateway view model on each get(). It resolves the navigator and the in-progress
 * and rolled-back use cases at call time.
 */
public final class GatewayControllerFactory implements dagger.a.c {
  private final javax.a.a<DownloadingToPumpGatewayNavigator> presenter;

  private final javax.a.a<IsDownloadingInProgressUseCase> downloadRepository;

  private final javax.a.a<IsUpdateRolledBackUseCase> downloadGateway;

  /**
   * Field names differ from their types: downloadRepository holds IsDownloadingInProgressUseCase
   * and downloadGateway holds IsUpdateRolledBackUseCase.
   */
  public GatewayControllerFactory(javax.a.a<DownloadingToPumpGatewayNavigator> presenter, javax.a.a<IsDownloadingInProgressUseCase> downloadRepository, javax.a.a<IsUpdateRolledBackUseCase> downloadGateway) {
    this.presenter = presenter;

    this.downloadRepository = downloadRepository;

    this.downloadGateway = downloadGateway;
  }

  public static DownloadingToPumpGatewayViewModel newInstance(DownloadingToPumpGatewayNavigator presenter,
      IsDownloadingInProgressUseCase downloadRepository, IsUpdateRolledBackUseCase downloadGateway) {
    return new DownloadingToPumpGatewayViewModel(presenter, downloadRepository, downloadGateway);
  }

  public static GatewayControllerFactory create(javax.a.a<DownloadingToPumpGatewayNavigator> presenter,
      javax.a.a<IsDownloadingInProgressUseCase> downloadRepository,
      javax.a.a<IsUpdateRolledBackUseCase> downloadGateway) {
    return new GatewayControllerFactory(presenter, downloadRepository, downloadGateway);
  }

  public DownloadingToPumpGatewayViewModel get() {
    // Argument order must match the view-model constructor: the navigator first, then the
    // in-progress check, then the rolled-back check.
    return newInstance(presenter.d(), downloadRepository.d(), downloadGateway.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
