/*
 * Builds NotTestedOnThisOsViewModel objects for Dagger from a navigator provider and an
 * EnvironmentInfoProvider provider. get() reads one value from each provider per call and passes
 * both through the static create, which constructs a new view model.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos;

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

public final class NotTestedOnThisOsPresenterFactory implements dagger.internal.Factory<NotTestedOnThisOsViewModel> {
  private final javax.inject.Provider<NotTestedOnThisOsNavigator> messageProvider;

  private final javax.inject.Provider<EnvironmentInfoProvider> resourcesProvider;

  public NotTestedOnThisOsPresenterFactory(javax.inject.Provider<NotTestedOnThisOsNavigator> messageProvider,
      javax.inject.Provider<EnvironmentInfoProvider> resourcesProvider) {
    this.messageProvider = messageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public NotTestedOnThisOsViewModel get() {
    // The navigator provider is queried first, then the environment provider, matching constructor
    // order; nothing returned is checked or cached.
    return create(messageProvider.get(), resourcesProvider.get());
  }

  public static NotTestedOnThisOsViewModel create(NotTestedOnThisOsNavigator navigator, EnvironmentInfoProvider environmentInfoProvider) {
    return new NotTestedOnThisOsViewModel(navigator, environmentInfoProvider);
  }

  /**
   * Each call wraps the given providers in a new factory instance.
   */
  public static NotTestedOnThisOsPresenterFactory create(
      javax.inject.Provider<NotTestedOnThisOsNavigator> messageProvider,
      javax.inject.Provider<EnvironmentInfoProvider> resourcesProvider) {
    return new NotTestedOnThisOsPresenterFactory(messageProvider, resourcesProvider);
  }
}
