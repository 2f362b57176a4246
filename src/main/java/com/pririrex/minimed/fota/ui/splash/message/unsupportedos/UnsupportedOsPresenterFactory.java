package com.pririrex.minimed.fota.ui.splash.message.unsupportedos;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

import dagger.a.c;

/**
 * Builds an UnsupportedOsViewModel from the clear-data use case and environment info, with no
 * navigator.
 */
public final class UnsupportedOsPresenterFactory implements c {
  private final javax.a.a<ClearLocalDataUseCase> miscProvider;

  private final javax.a.a<EnvironmentInfoProvider> resourcesProvider;

  public UnsupportedOsPresenterFactory(javax.a.a<ClearLocalDataUseCase> miscProvider,
      javax.a.a<EnvironmentInfoProvider> resourcesProvider) {
    this.miscProvider = miscProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Both providers are resolved on every call, clear-data first.
   */
  public UnsupportedOsViewModel get() {
    return create(miscProvider.d(), resourcesProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * Order follows the view model constructor: clear-data use case, then environment info.
   */
  public static UnsupportedOsViewModel create(ClearLocalDataUseCase clearLocalDataUseCase, EnvironmentInfoProvider environmentInfoProvider) {
    return new UnsupportedOsViewModel(clearLocalDataUseCase, environmentInfoProvider);
  }

  public static UnsupportedOsPresenterFactory create(
      javax.a.a<ClearLocalDataUseCase> miscProvider,
      javax.a.a<EnvironmentInfoProvider> resourcesProvider) {
    return new UnsupportedOsPresenterFactory(miscProvider, resourcesProvider);
  }
}
