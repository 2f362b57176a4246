package com.pririrex.minimed.fota.ui.splash.message.rooteddevice;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;

import dagger.a.c;

/**
 * Builds a RootedDeviceViewModel; unlike the other message screens it takes no navigator, only the
 * clear-data use case.
 */
public final class RootedDevicePresenterFactory implements c {
  private final javax.a.a<ClearLocalDataUseCase> miscProvider;

  public RootedDevicePresenterFactory(javax.a.a<ClearLocalDataUseCase> miscProvider) {
    this.miscProvider = miscProvider;
  }

  /**
   * The use-case provider is asked again for every new view model.
   */
  public RootedDeviceViewModel get() {
    return create(miscProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * The use case is passed unchanged to the view model.
   */
  public static RootedDeviceViewModel create(ClearLocalDataUseCase clearLocalDataUseCase) {
    return new RootedDeviceViewModel(clearLocalDataUseCase);
  }

  public static RootedDevicePresenterFactory create(
      javax.a.a<ClearLocalDataUseCase> miscProvider) {
    return new RootedDevicePresenterFactory(miscProvider);
  }
}
