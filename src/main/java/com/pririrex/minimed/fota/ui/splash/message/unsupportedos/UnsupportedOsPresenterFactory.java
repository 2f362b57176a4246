/*
 * Builds UnsupportedOsViewModel objects for Dagger from a ClearLocalDataUseCase provider and an
 * EnvironmentInfoProvider provider, with no navigator. get() pulls one value from each provider
 * per call and hands them to the static create, which builds a new view model.
 */
package com.pririrex.minimed.fota.ui.splash.message.unsupportedos;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

import dagger.internal.Factory;

public final class UnsupportedOsPresenterFactory implements Factory<UnsupportedOsViewModel> {
  private final javax.inject.Provider<ClearLocalDataUseCase> miscProvider;

  private final javax.inject.Provider<EnvironmentInfoProvider> resourcesProvider;

  public UnsupportedOsPresenterFactory(javax.inject.Provider<ClearLocalDataUseCase> miscProvider,
      javax.inject.Provider<EnvironmentInfoProvider> resourcesProvider) {
    this.miscProvider = miscProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public UnsupportedOsViewModel get() {
    // Providers are queried left to right, use case before environment, matching the view model
    // constructor; results pass through without null checks.
    return create(miscProvider.get(), resourcesProvider.get());
  }

  public static UnsupportedOsViewModel create(ClearLocalDataUseCase clearLocalDataUseCase, EnvironmentInfoProvider environmentInfoProvider) {
    return new UnsupportedOsViewModel(clearLocalDataUseCase, environmentInfoProvider);
  }

  /**
   * This overload takes providers instead of instances and returns a new factory each time.
   */
  public static UnsupportedOsPresenterFactory create(
      javax.inject.Provider<ClearLocalDataUseCase> miscProvider,
      javax.inject.Provider<EnvironmentInfoProvider> resourcesProvider) {
    return new UnsupportedOsPresenterFactory(miscProvider, resourcesProvider);
  }
}
