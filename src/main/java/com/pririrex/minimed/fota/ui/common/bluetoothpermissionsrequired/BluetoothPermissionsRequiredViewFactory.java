/*
 * Supplies a new BluetoothPermissionsNavigator from its no-argument constructor; get() and
 * provide() both end in newInstance(), so no navigator is cached.
 */
package com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothPermissionsRequiredViewFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public static BluetoothPermissionsRequiredViewFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothPermissionsNavigator newInstance() {
    return new BluetoothPermissionsNavigator();
  }

  public BluetoothPermissionsNavigator provide() {
    return newInstance();
  }

  // Lazy holder: the JVM initialises this nested class, and with it the shared factory, on the
  // first getInstance() call, and class initialisation is thread-safe.
  private static final class InstanceHolder {
    private static final BluetoothPermissionsRequiredViewFactory INSTANCE = new BluetoothPermissionsRequiredViewFactory();
  }
}
