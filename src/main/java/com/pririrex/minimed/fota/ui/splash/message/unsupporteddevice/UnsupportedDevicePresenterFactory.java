/*
 * Builds UnsupportedDeviceViewModel objects for Dagger from one ClearLocalDataUseCase provider,
 * with no navigator involved. Each get() asks the provider once and passes the result through the
 * static create to construct a new view model.
 */
package com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;

import dagger.internal.Factory;

public final class UnsupportedDevicePresenterFactory implements Factory<UnsupportedDeviceViewModel> {
  private final javax.inject.Provider<ClearLocalDataUseCase> miscProvider;

  public UnsupportedDevicePresenterFactory(javax.inject.Provider<ClearLocalDataUseCase> miscProvider) {
    this.miscProvider = miscProvider;
  }

  public UnsupportedDeviceViewModel get() {
    // The provider's value goes to the constructor unchecked; whether it is shared depends on the
    // provider's binding.
    return create(miscProvider.get());
  }

  public static UnsupportedDeviceViewModel create(ClearLocalDataUseCase clearLocalDataUseCase) {
    return new UnsupportedDeviceViewModel(clearLocalDataUseCase);
  }

  /**
   * Returns a new factory per call; nothing is stored statically.
   */
  public static UnsupportedDevicePresenterFactory create(
      javax.inject.Provider<ClearLocalDataUseCase> miscProvider) {
    return new UnsupportedDevicePresenterFactory(miscProvider);
  }
}
