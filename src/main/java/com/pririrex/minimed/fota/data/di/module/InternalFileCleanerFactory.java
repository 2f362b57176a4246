/*
 * Supplies InternalFileCleaner by passing the Context from its provider to
 * ManagerModule.providePreferences. provide() resolves the Context on each call, and the static
 * helper throws a NullPointerException if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;

import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InternalFileCleanerFactory implements Factory {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public InternalFileCleanerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public InternalFileCleaner provide() {
    return providePreferences(module, contextProvider.get());
  }

  public static InternalFileCleanerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new InternalFileCleanerFactory(module, contextProvider);
  }

  /**
   * The module method is named providePreferences but yields an InternalFileCleaner; this helper
   * only forwards the Context and checks the result.
   */
  public static InternalFileCleaner providePreferences(ManagerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
