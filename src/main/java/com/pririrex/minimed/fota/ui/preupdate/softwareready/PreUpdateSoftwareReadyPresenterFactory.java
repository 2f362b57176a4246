/*
 * Builds a SoftwareReadyViewModel from a SoftwareReadyNavigator provider and a
 * GetFirmwareUpdateMetadataUseCase provider. get calls createPresenter, which resolves the
 * navigator first and then the metadata use case. It then passes both to newPresenter, which
 * creates a new view model on each call.
 */
package com.pririrex.minimed.fota.ui.preupdate.softwareready;

import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreUpdateSoftwareReadyPresenterFactory implements Factory {
  /**
   * The field named interactor holds the navigator provider and becomes the first view model
   * argument.
   */
  private final Provider<SoftwareReadyNavigator> interactor;

  private final Provider<GetFirmwareUpdateMetadataUseCase> metadata;

  public PreUpdateSoftwareReadyPresenterFactory(
      Provider<SoftwareReadyNavigator> interactor,
      Provider<GetFirmwareUpdateMetadataUseCase> metadata) {
    this.interactor = interactor;
    this.metadata = metadata;
  }

  public static PreUpdateSoftwareReadyPresenterFactory create(
      Provider<SoftwareReadyNavigator> interactor,
      Provider<GetFirmwareUpdateMetadataUseCase> metadata) {
    return new PreUpdateSoftwareReadyPresenterFactory(interactor, metadata);
  }

  public static SoftwareReadyViewModel newPresenter(
      SoftwareReadyNavigator interactor, GetFirmwareUpdateMetadataUseCase metadata) {
    return new SoftwareReadyViewModel(interactor, metadata);
  }

  public SoftwareReadyViewModel createPresenter() {
    return newPresenter(interactor.get(), metadata.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
