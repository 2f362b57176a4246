/*
 * Builds NotTestedOnThisDeviceModelViewModel objects for Dagger from a single navigator provider.
 * Each get() call asks the provider once and constructs a new view model through the static
 * create. The static create overload that takes the provider returns a new factory.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel;

public final class NotTestedOnThisDeviceModelPresenterFactory implements dagger.internal.Factory<NotTestedOnThisDeviceModelViewModel> {
  private final javax.inject.Provider<DeviceModelNavigator> messageProvider;

  public NotTestedOnThisDeviceModelPresenterFactory(
      javax.inject.Provider<DeviceModelNavigator> messageProvider) {
    this.messageProvider = messageProvider;
  }

  public NotTestedOnThisDeviceModelViewModel get() {
    // Whatever the provider returns is passed straight to the constructor, with no null check or
    // caching here.
    return create(messageProvider.get());
  }

  public static NotTestedOnThisDeviceModelViewModel create(DeviceModelNavigator navigator) {
    return new NotTestedOnThisDeviceModelViewModel(navigator);
  }

  public static NotTestedOnThisDeviceModelPresenterFactory create(
      javax.inject.Provider<DeviceModelNavigator> messageProvider) {
    return new NotTestedOnThisDeviceModelPresenterFactory(messageProvider);
  }
}
