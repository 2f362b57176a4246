/*
 * Dagger factory that turns a Context into a KeyguardManager through
 * SystemServicesModule.provideKeyguardManager. provide(), reached through get(), fetches the
 * Context on each call, and checkNotNullFromProvides throws if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Both fields are set by the constructor.
 */
public final class KeyguardManagerFactory implements Factory {
  private SystemServicesModule module;
  private Provider<Context> contextProvider;

  public KeyguardManagerFactory(SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static KeyguardManager provideKeyguardManager(SystemServicesModule systemServicesModule, Context context) {
    return Preconditions.checkNotNullFromProvides(systemServicesModule.provideKeyguardManager(context));
  }

  public KeyguardManager provide() {
    return provideKeyguardManager(this.module, this.contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
