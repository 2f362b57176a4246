/*
 * Supplies the BlePermissions object: it takes a Context from the injected provider and passes it
 * to BleModule.provideBleApi. Both get() and provide() follow this path, and a null result is
 * rejected.
 */
package com.pririrex.minimed.connect.ble.core;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.BlePermissions;

public final class BleApiFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  public BleApiFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public BlePermissions provide() {
    return provideBleApi(contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static BleApiFactory create(javax.inject.Provider<Context> contextProvider) {
    return new BleApiFactory(contextProvider);
  }

  /**
   * This static path needs no factory instance, and checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static BlePermissions provideBleApi(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideBleApi(context));
  }
}
