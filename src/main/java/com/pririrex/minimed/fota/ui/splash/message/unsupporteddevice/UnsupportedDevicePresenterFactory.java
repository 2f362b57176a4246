package com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;

import dagger.a.c;

/**
 * Builds an UnsupportedDeviceViewModel from the clear-data use case alone, with no navigator.
 */
public final class UnsupportedDevicePresenterFactory implements c {
  private final javax.a.a<ClearLocalDataUseCase> miscProvider;

  public UnsupportedDevicePresenterFactory(javax.a.a<ClearLocalDataUseCase> miscProvider) {
    this.miscProvider = miscProvider;
  }

  /**
   * Resolves the provider on every call, so each view model gets its own lookup.
   */
  public UnsupportedDeviceViewModel get() {
    return create(miscProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * Passes the use case straight through.
   */
  public static UnsupportedDeviceViewModel create(ClearLocalDataUseCase clearLocalDataUseCase) {
    return new UnsupportedDeviceViewModel(clearLocalDataUseCase);
  }

  public static UnsupportedDevicePresenterFactory create(
      javax.a.a<ClearLocalDataUseCase> miscProvider) {
    return new UnsupportedDevicePresenterFactory(miscProvider);
  }
}
