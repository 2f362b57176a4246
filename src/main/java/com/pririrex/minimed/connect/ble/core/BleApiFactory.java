package com.pririrex.minimed.connect.ble.core;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.BlePermissions;

/**
 * Supplies BlePermissions built by BleModule.provideBleApi from a Context, which is read from the
 * injected provider on each call.
 */
public final class BleApiFactory implements dagger.a.c {
  private final javax.a.a<Context> contextProvider;

  public BleApiFactory(javax.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public BlePermissions provide() {
    return provideBleApi(contextProvider.d());
  }

  @Override
  public Object d() {
    return provide();
  }

  public static BleApiFactory create(javax.a.a<Context> contextProvider) {
    return new BleApiFactory(contextProvider);
  }

  public static BlePermissions provideBleApi(Context context) {
    return dagger.a.f.b(BleModule.provideBleApi(context));
  }
}
