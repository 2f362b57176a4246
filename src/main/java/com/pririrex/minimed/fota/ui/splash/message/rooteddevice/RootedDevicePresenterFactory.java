/*
 * Builds RootedDeviceViewModel objects for Dagger from one ClearLocalDataUseCase provider. Unlike
 * most sibling factories here, it takes no navigator. Each get() call obtains the use case once
 * and constructs a new view model.
 */
package com.pririrex.minimed.fota.ui.splash.message.rooteddevice;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;

import dagger.internal.Factory;

public final class RootedDevicePresenterFactory implements Factory<RootedDeviceViewModel> {
  private final javax.inject.Provider<ClearLocalDataUseCase> miscProvider;

  public RootedDevicePresenterFactory(javax.inject.Provider<ClearLocalDataUseCase> miscProvider) {
    this.miscProvider = miscProvider;
  }

  public RootedDeviceViewModel get() {
    return create(miscProvider.get());
  }

  public static RootedDeviceViewModel create(ClearLocalDataUseCase clearLocalDataUseCase) {
    return new RootedDeviceViewModel(clearLocalDataUseCase);
  }

  /**
   * The provider overload returns a new factory on every call; overload resolution picks it by
   * parameter type.
   */
  public static RootedDevicePresenterFactory create(
      javax.inject.Provider<ClearLocalDataUseCase> miscProvider) {
    return new RootedDevicePresenterFactory(miscProvider);
  }
}
