/*
 * Hands out the Context held by a BleModule. provide and get both call module.getContext() each
 * time, cache nothing, and throw if it returns null.
 */
package com.pririrex.minimed.connect.ble.core;

public final class ContextFactory implements dagger.internal.Factory {
  private final BleModule module;

  public ContextFactory(BleModule module) {
    this.module = module;
  }

  public android.content.Context provide() {
    return provideContext(module);
  }

  @Override
  public Object get() {
    return provide();
  }

  public static ContextFactory create(BleModule module) {
    return new ContextFactory(module);
  }

  public static android.content.Context provideContext(BleModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
