/*
 * Dagger factory whose provide() pulls a Context and then a SupportFactory from their Providers
 * and passes them to the static provideDatabase. get() simply returns provide().
 */
package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;

import com.pririrex.minimed.fota.data.repository.db.AppDatabase;
import net.sqlcipher.database.SupportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the AppDatabase through DatabaseModule from a Context and a SupportFactory.
 */
public final class DatabaseFactory implements Factory {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SupportFactory> helperProvider;

  public DatabaseFactory(DatabaseModule databaseModule, Provider<Context> contextProvider, Provider<SupportFactory> helperProvider) {
    this.module = databaseModule;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * A null AppDatabase from the module is rejected here with a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static AppDatabase provideDatabase(DatabaseModule databaseModule, Context context, SupportFactory sqlCipherFactory) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideAppDatabase(context, sqlCipherFactory));
  }

  public static DatabaseFactory create(DatabaseModule databaseModule, Provider<Context> contextProvider, Provider<SupportFactory> helperProvider) {
    return new DatabaseFactory(databaseModule, contextProvider, helperProvider);
  }

  /**
   * Every call resolves both inputs again and calls the module, so whether one database instance
   * is reused depends on the module and on scoping outside this class.
   */
  public AppDatabase provide() {
    return provideDatabase(this.module, this.contextProvider.get(), this.helperProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
