/*
 * Builds PreUpdateChecklistViewModel instances from four injected providers. The constructor and
 * create only store the providers, so nothing is resolved until get runs createPresenter.
 * createPresenter resolves each provider and hands the four results to newPresenter. newPresenter
 * can also be called directly with ready objects, skipping the providers entirely.
 */
package com.pririrex.minimed.fota.ui.preupdate.checklist;

import com.pririrex.minimed.fota.bl.analytics.TrackAppClosedEventUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreUpdateChecklistPresenterFactory implements Factory {
  private final Provider<PreUpdateChecklistNavigator> view;

  private final Provider<GetFirmwareUpdateMetadataUseCase> metadata;

  private final Provider<ChecklistItemMapper> interactor;

  /**
   * Despite its name, this field holds the TrackAppClosedEventUseCase provider; it supplies the
   * fourth view model argument.
   */
  private final Provider<TrackAppClosedEventUseCase> checklistStore;

  public PreUpdateChecklistPresenterFactory(
      Provider<PreUpdateChecklistNavigator> view,
      Provider<GetFirmwareUpdateMetadataUseCase> metadata,
      Provider<ChecklistItemMapper> interactor,
      Provider<TrackAppClosedEventUseCase> checklistStore) {
    this.view = view;
    this.metadata = metadata;
    this.interactor = interactor;
    this.checklistStore = checklistStore;
  }

  public static PreUpdateChecklistPresenterFactory create(
      Provider<PreUpdateChecklistNavigator> view,
      Provider<GetFirmwareUpdateMetadataUseCase> metadata,
      Provider<ChecklistItemMapper> interactor,
      Provider<TrackAppClosedEventUseCase> checklistStore) {
    return new PreUpdateChecklistPresenterFactory(view, metadata, interactor, checklistStore);
  }

  public static PreUpdateChecklistViewModel newPresenter(
      PreUpdateChecklistNavigator view,
      GetFirmwareUpdateMetadataUseCase metadata,
      ChecklistItemMapper interactor,
      TrackAppClosedEventUseCase checklistStore) {
    return new PreUpdateChecklistViewModel(view, metadata, interactor, checklistStore);
  }

  public PreUpdateChecklistViewModel createPresenter() {
    // Providers are queried left to right, in constructor order, once per call. If one of them
    // throws, the build stops before the view model is created.
    return newPresenter(view.get(), metadata.get(), interactor.get(), checklistStore.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
