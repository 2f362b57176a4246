package com.pririrex.minimed.connect.ble.core;

import android.os.Handler;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;

import dagger.a_2;

/**
 * Builds ProxyComponents through the module's createProxy and passes it the Handler source in
 * wrapped form, not a Handler instance.
 */
public final class ProxyModuleFactory implements dagger.a.c {
  private final BleModule module;

  private final javax.a.a<Handler> handlerProvider;

  public ProxyModuleFactory(BleModule module, javax.a.a<Handler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public ProxyComponents provide() {
    // The Handler provider is wrapped rather than read here, so createProxy decides when to read
    // it.
    return provideProxy(module, dagger.a.b.b(handlerProvider));
  }

  @Override
  public Object d() {
    return provide();
  }

  public static ProxyModuleFactory create(BleModule module, javax.a.a<Handler> handlerProvider) {
    return new ProxyModuleFactory(module, handlerProvider);
  }

  public static ProxyComponents provideProxy(BleModule loop, a_2<Handler> handler) {
    return dagger.a.f.b(loop.createProxy(handler));
  }
}
