/*
 * Dagger factory whose get() delegates to provide(), which hands the current DatabaseKeyProvider
 * to the static provideHelper. That method throws a NullPointerException through
 * checkNotNullFromProvides if the module returns null instead of a SupportFactory.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.utilities.DatabaseKeyProvider;
import net.sqlcipher.database.SupportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the SupportFactory through DatabaseModule.provideSupportFactory from DatabaseKeyProvider.
 */
public final class HelperFactory implements Factory {
  private final DatabaseModule module;
  private final Provider<DatabaseKeyProvider> utilitiesProvider;

  public HelperFactory(DatabaseModule databaseModule, Provider<DatabaseKeyProvider> utilitiesProvider) {
    this.module = databaseModule;
    this.utilitiesProvider = utilitiesProvider;
  }

  public static HelperFactory create(DatabaseModule databaseModule, Provider<DatabaseKeyProvider> utilitiesProvider) {
    return new HelperFactory(databaseModule, utilitiesProvider);
  }

  /**
   * Being static, it lets callers build a SupportFactory from an existing module and key provider
   * without creating a factory instance.
   */
  public static SupportFactory provideHelper(DatabaseModule databaseModule, DatabaseKeyProvider utilities) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideSupportFactory(utilities));
  }

  /**
   * Pulls DatabaseKeyProvider on each call, so whether the key setup is shared depends on that Provider's
   * scope.
   */
  public SupportFactory provide() {
    return provideHelper(this.module, this.utilitiesProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
