/*
 * Builds ProxyComponents by calling createProxy on the given BleModule and rejects a null result.
 * The Handler is passed as a Lazy, not as an instance.
 */
package com.pririrex.minimed.connect.ble.core;

import android.os.Handler;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;

import dagger.Lazy;

public final class ProxyModuleFactory implements dagger.internal.Factory {
  private final BleModule module;

  private final javax.inject.Provider<Handler> handlerProvider;

  public ProxyModuleFactory(BleModule module, javax.inject.Provider<Handler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public ProxyComponents provide() {
    // DoubleCheck.lazy delays handlerProvider.get() until the proxy first asks for the Handler.
    // After that, the Lazy returns the same Handler on every call.
    return provideProxy(module, dagger.internal.DoubleCheck.lazy(handlerProvider));
  }

  @Override
  public Object get() {
    return provide();
  }

  public static ProxyModuleFactory create(BleModule module, javax.inject.Provider<Handler> handlerProvider) {
    return new ProxyModuleFactory(module, handlerProvider);
  }

  public static ProxyComponents provideProxy(BleModule loop, Lazy<Handler> handler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(loop.createProxy(handler));
  }
}
