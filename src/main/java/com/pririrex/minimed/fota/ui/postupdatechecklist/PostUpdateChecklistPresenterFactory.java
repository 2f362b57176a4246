/*
 * Builds PostUpdateChecklistViewModel instances from four injected providers. The constructor and
 * create only store the providers, so nothing is resolved until get runs createPresenter.
 * createPresenter resolves each provider and hands the four results to newPresenter. newPresenter
 * can also be called directly with ready objects, skipping the providers entirely.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist;

import com.pririrex.minimed.fota.bl.analytics.TrackAppOpenedEventUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostUpdateChecklistPresenterFactory implements Factory {
  private final Provider<PostUpdateChecklistNavigator> view;

  private final Provider<GetFirmwareUpdateMetadataUseCase> metadata;

  private final Provider<ChecklistItemMapper> interactor;

  /**
   * Despite its name, this field holds the TrackAppOpenedEventUseCase provider; it supplies the
   * fourth view model argument.
   */
  private final Provider<TrackAppOpenedEventUseCase> checklistStore;

  public PostUpdateChecklistPresenterFactory(
      Provider<PostUpdateChecklistNavigator> view,
      Provider<GetFirmwareUpdateMetadataUseCase> metadata,
      Provider<ChecklistItemMapper> interactor,
      Provider<TrackAppOpenedEventUseCase> checklistStore) {
    this.view = view;
    this.metadata = metadata;
    this.interactor = interactor;
    this.checklistStore = checklistStore;
  }

  public static PostUpdateChecklistPresenterFactory create(
      Provider<PostUpdateChecklistNavigator> view,
      Provider<GetFirmwareUpdateMetadataUseCase> metadata,
      Provider<ChecklistItemMapper> interactor,
      Provider<TrackAppOpenedEventUseCase> checklistStore) {
    return new PostUpdateChecklistPresenterFactory(view, metadata, interactor, checklistStore);
  }

  public static PostUpdateChecklistViewModel newPresenter(
      PostUpdateChecklistNavigator view,
      GetFirmwareUpdateMetadataUseCase metadata,
      ChecklistItemMapper interactor,
      TrackAppOpenedEventUseCase checklistStore) {
    return new PostUpdateChecklistViewModel(view, metadata, interactor, checklistStore);
  }

  public PostUpdateChecklistViewModel createPresenter() {
    // Providers are queried left to right, in constructor order, once per call. If one of them
    // throws, the build stops before the view model is created.
    return newPresenter(view.get(), metadata.get(), interactor.get(), checklistStore.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
