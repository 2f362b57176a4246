package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel;

/**
 * Builds a NotTestedOnThisDeviceModelViewModel, whose only dependency is the navigator.
 */
public final class NotTestedOnThisDeviceModelPresenterFactory implements dagger.a.c {
  private final javax.a.a<DeviceModelNavigator> messageProvider;

  public NotTestedOnThisDeviceModelPresenterFactory(
      javax.a.a<DeviceModelNavigator> messageProvider) {
    this.messageProvider = messageProvider;
  }

  /**
   * The navigator provider is resolved again for every view model.
   */
  public NotTestedOnThisDeviceModelViewModel get() {
    return create(messageProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * Passes the navigator straight to the view model.
   */
  public static NotTestedOnThisDeviceModelViewModel create(DeviceModelNavigator navigator) {
    return new NotTestedOnThisDeviceModelViewModel(navigator);
  }

  public static NotTestedOnThisDeviceModelPresenterFactory create(
      javax.a.a<DeviceModelNavigator> messageProvider) {
    return new NotTestedOnThisDeviceModelPresenterFactory(messageProvider);
  }
}
