/*
 * Builds a BluetoothPermissionsViewModel for the Dagger graph from two Providers, one for a
 * BluetoothPermissionsNavigator and one for a BluetoothPermissionSource. The raw get() hands off
 * to provide(), which takes one value from each Provider and passes both to the static
 * newInstance(), so every call constructs a new view model. create() and the constructor only
 * store the two Providers.
 */
package com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired;

import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothPermissionsRequiredPresenterFactory implements Factory {
  // Supplies the BluetoothPermissionsNavigator, which becomes the first constructor argument of
  // the view model.
  private final Provider<BluetoothPermissionsNavigator> viewProvider;

  private final Provider<BluetoothPermissionSource> permissionManagerProvider;

  public BluetoothPermissionsRequiredPresenterFactory(
      Provider<BluetoothPermissionsNavigator> viewProvider,
      Provider<BluetoothPermissionSource> permissionManagerProvider) {
    this.viewProvider = viewProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public static BluetoothPermissionsViewModel newInstance(BluetoothPermissionsNavigator view,
      BluetoothPermissionSource permissionManager) {
    return new BluetoothPermissionsViewModel(view, permissionManager);
  }

  public static BluetoothPermissionsRequiredPresenterFactory create(
      Provider<BluetoothPermissionsNavigator> viewProvider,
      Provider<BluetoothPermissionSource> permissionManagerProvider) {
    return new BluetoothPermissionsRequiredPresenterFactory(viewProvider, permissionManagerProvider);
  }

  public BluetoothPermissionsViewModel provide() {
    return newInstance(viewProvider.get(), permissionManagerProvider.get());
  }
}
