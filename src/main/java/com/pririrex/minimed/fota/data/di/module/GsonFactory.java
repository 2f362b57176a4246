/*
 * Supplies the Gson instance from CoreModule.provideGson, which takes no dependencies. Every
 * provide() call invokes the module method again, and a null result makes the static helper throw.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GsonFactory implements Factory {
  private final CoreModule module;

  public GsonFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Gson provide() {
    return provideGson(module);
  }

  public static GsonFactory create(CoreModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
