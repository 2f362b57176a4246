/*
 * Builds an UpdateNotConfirmedViewModel as a Dagger Factory from a single injected Provider of
 * UpdateNotConfirmedNavigator. Each get() pulls one navigator from the provider and passes it to
 * newInstance, so every call produces a separate view model.
 */
package com.pririrex.minimed.fota.ui.postupdate.notconfirmed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotConfirmedControllerFactory implements Factory<UpdateNotConfirmedViewModel> {
  private final Provider<UpdateNotConfirmedNavigator> presenterProvider;

  public NotConfirmedControllerFactory(Provider<UpdateNotConfirmedNavigator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateNotConfirmedViewModel get() {
    return newInstance(presenterProvider.get());
  }

  public static NotConfirmedControllerFactory create(
      Provider<UpdateNotConfirmedNavigator> presenterProvider) {
    return new NotConfirmedControllerFactory(presenterProvider);
  }

  /**
   * Static and independent of the stored provider; it uses only the navigator it is given.
   */
  public static UpdateNotConfirmedViewModel newInstance(UpdateNotConfirmedNavigator presenter) {
    return new UpdateNotConfirmedViewModel(presenter);
  }
}
